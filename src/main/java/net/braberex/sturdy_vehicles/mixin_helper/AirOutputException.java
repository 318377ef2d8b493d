/*
 * A JsonParseException subclass with one shared INSTANCE, which only this class can construct.
 */
package net.braberex.sturdy_vehicles.mixin_helper;

import com.google.gson.JsonParseException;

public class AirOutputException extends JsonParseException {
    public static AirOutputException INSTANCE = new AirOutputException();

    private AirOutputException() {
        super("");
    }
}
