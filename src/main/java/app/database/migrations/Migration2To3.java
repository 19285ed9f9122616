package app.database.migrations;

public final class Migration2To3 extends s1.b_2 {
    public static final Migration2To3 INSTANCE = new Migration2To3();

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void a(v1.a_2 database) {
        w1.a_2 sqLiteDatabase = (w1.a_2) database;
        sqLiteDatabase.l();
        try {
            // Applying this twice restores the value, for example 4000 to 250 and back. With
            // integers the remainder drops, so 2700 becomes 370. Zero gives NULL, and NULL stays
            // NULL.
            sqLiteDatabase.w("UPDATE `lights`\nSET\n    color_temperature_min = 1000000 / color_temperature_min,\n    color_temperature_max = 1000000 / color_temperature_max");
        } catch (Throwable e) {
            // end the transaction without marking it successful
            sqLiteDatabase.k();
            throw e;
        }
        sqLiteDatabase.i0();
        sqLiteDatabase.k();
    }
}
