// Stand-in for the device-data SDK's on-device risk model (its model file and runtime are not in the project).
package inference;

import android.content.Context;

/**
 * Stand-in for the on-device risk model, whose weights are not in the project: a scorecard whose
 * log-odds are the sum of the features' weights of evidence.
 */
public final class ModelExecutor {

    public ModelExecutor(Context context) {
    }

    /** Returns one probability. */
    public float[] predict(float[] features) {
        double logit = 0;
        for (float f : features) {
            logit += f;
        }
        return new float[] {(float) (1 / (1 + Math.exp(-logit)))};
    }
}
