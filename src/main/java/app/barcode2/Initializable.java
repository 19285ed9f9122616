package app.barcode2;

public interface Initializable {

  boolean isInitialized();
  Schema getSchema();
}
