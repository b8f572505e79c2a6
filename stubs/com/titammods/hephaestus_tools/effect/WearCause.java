/*
 * Stand-in for Hephaestus Tools' WearCause: why a tool is taking wear.
 */
package com.titammods.hephaestus_tools.effect;

public enum WearCause {
    BLOCK,
    AREA_BLOCK
}
