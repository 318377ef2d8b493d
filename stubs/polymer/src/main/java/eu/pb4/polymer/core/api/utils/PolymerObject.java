package eu.pb4.polymer.core.api.utils;

/**
 * Stand-in for Polymer's mark on what Polymer handles for vanilla clients.
 */
public interface PolymerObject { }
