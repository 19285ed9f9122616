package app.eventloop;

/**
 * Room type converter instance for sensor_type_identification; the DAO maps the text itself.
 */
public final class SensorTypeConverter {
}
