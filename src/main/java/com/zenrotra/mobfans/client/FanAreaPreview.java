/*
 * Keeps one client-wide fan area preview in static fields; set records the fan position and box,
 * clear wipes them, and isEnabled is true only while all three are set.
 */
package com.zenrotra.mobfans.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.AABB;

import org.jspecify.annotations.Nullable;

public final class FanAreaPreview {
    private static boolean enabled;
    private static @Nullable BlockPos fanPos;
    private static @Nullable AABB box;

    private FanAreaPreview() {
    }

    public static boolean isEnabled() {
        return enabled && box != null && fanPos != null;
    }

    public static @Nullable AABB getBox() {
        return box;
    }

    public static @Nullable BlockPos getFanPos() {
        return fanPos;
    }

    public static void set(BlockPos pos, AABB previewBox) {
        enabled = true;
        // Stores an immutable position so a mutable one passed in can't move the preview
        // afterwards.
        fanPos = pos.immutable();
        box = previewBox;
    }

    public static void clear() {
        enabled = false;
        fanPos = null;
        box = null;
    }
}
