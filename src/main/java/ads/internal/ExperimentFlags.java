/*
 * Holds a string Flag keyed "gads:pan:experiment_id", created once when the class is initialized.
 */
package ads.internal;

public final class ExperimentFlags {
    public static final Flag<String> panExperimentId;

    static {
        panExperimentId = Flag.create("gads:pan:experiment_id", "");
    }
}
