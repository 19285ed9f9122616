/*
 * An empty class: it carries no state and no behaviour of its own.
 */
package startup

class StartupHook
