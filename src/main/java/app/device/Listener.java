/*
 * Callback that receives one event as a topic string and a value string.
 */
package app.device;

public interface Listener {
   void onEvent(String topic, String value);
}
