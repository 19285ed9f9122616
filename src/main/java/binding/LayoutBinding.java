package binding;

/**
 * Marker for the hand-written bindings in app.ui.binding. It declares no methods: most of those
 * classes only expose their views as fields and have no getRoot().
 */
public interface LayoutBinding {
}
