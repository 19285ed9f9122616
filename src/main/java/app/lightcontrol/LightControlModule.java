package app.lightcontrol;

/**
 * The module object of the light-control dashboard's subcomponent; it holds no state.
 */
public final class LightControlModule {
}
