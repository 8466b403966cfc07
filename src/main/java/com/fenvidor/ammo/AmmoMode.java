/*
 * Per-player ammo modes; their ordinals are sent as packet data, so the order of the constants
 * matters.
 */
package com.fenvidor.ammo;

public enum AmmoMode {
    NORMAL,
    LIGHTNING,
    THUNDER
}
