package net.fabricmc.fabric.api.resource;

/**
 * Stand-in for Fabric API's pack activation types: a NORMAL pack is off until a world turns it on.
 */
public enum ResourcePackActivationType {
    NORMAL
}
