/*
 * Stand-in for Hephaestus Tools' HitDetails: the attack charge (0..1) and the damage a hit dealt.
 */
package com.titammods.hephaestus_tools.effect;

public record HitDetails(float charge, float damage) {}
