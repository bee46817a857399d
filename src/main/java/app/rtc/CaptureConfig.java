package app.rtc;

/**
 * Camera capture settings of the engine.
 */
public class CaptureConfig {
}
