/*
 * Stand-in for Thaumaturge's InfusionMatrixRenderer: only the class that the mixin targets; the
 * stand-in host draws nothing and applies no mixins.
 */
package com.leclowndu93150.thaumaturge.client.render.blockentity;

public final class InfusionMatrixRenderer {}
