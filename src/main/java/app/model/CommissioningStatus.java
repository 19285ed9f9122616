/*
 * Records three yes/no commissioning steps: whether the unit has been turned on, and whether the
 * function-test and duration-test schedules are configured. Equality and hashing cover all three
 * flags.
 */
package app.model;


public final class CommissioningStatus {
    public final boolean hasBeenTurnedOn;

    public final boolean hasDurationTestScheduleBeenConfigured;

    public final boolean hasFunctionTestScheduleBeenConfigured;

    /**
     * The argument order is turned on, function test, duration test, which is also the order used
     * by toString, hashCode and equals.
     */
    public CommissioningStatus(boolean hasBeenTurnedOn, boolean hasFunctionTestScheduleBeenConfigured, boolean hasDurationTestScheduleBeenConfigured) {
        this.hasBeenTurnedOn = hasBeenTurnedOn;
        this.hasFunctionTestScheduleBeenConfigured = hasFunctionTestScheduleBeenConfigured;
        this.hasDurationTestScheduleBeenConfigured = hasDurationTestScheduleBeenConfigured;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CommissioningStatus(hasBeenTurnedOn=");
        sb.append(this.hasBeenTurnedOn);
        sb.append(", hasFunctionTestScheduleBeenConfigured=");
        sb.append(this.hasFunctionTestScheduleBeenConfigured);
        sb.append(", hasDurationTestScheduleBeenConfigured=");
        return sb.append(this.hasDurationTestScheduleBeenConfigured).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Each flag becomes 0 or 1, so the hash works out to on * 961 + function * 31 + duration;
        // with all three true it is (31 + 1) * 31 + 1 = 993.
        int turnedOn = this.hasBeenTurnedOn ? 1 : 0;
        int result = (turnedOn != 0 ? 1 : turnedOn) * 31;
        int functionTest = this.hasFunctionTestScheduleBeenConfigured ? 1 : 0;
        int withFunctionTest = (result + (functionTest != 0 ? 1 : functionTest)) * 31;
        int durationTest = this.hasDurationTestScheduleBeenConfigured ? 1 : 0;
        // The eight flag combinations map to eight distinct values between 0 and 993, so two
        // unequal statuses never share a hash.
        return withFunctionTest + (durationTest == 0 ? durationTest : 1);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommissioningStatus)) {
            return false;
        }
        CommissioningStatus that = (CommissioningStatus) other;
        if (this.hasBeenTurnedOn != that.hasBeenTurnedOn) {
            return false;
        }
        if (this.hasFunctionTestScheduleBeenConfigured != that.hasFunctionTestScheduleBeenConfigured) {
            return false;
        }
        return this.hasDurationTestScheduleBeenConfigured == that.hasDurationTestScheduleBeenConfigured;
    }
}
