package features;

import java.util.Collections;
import java.util.List;

/**
 * Turns a raw feature value into the model input: the weight of evidence of its bin.
 */
public final class FeatureNormalizer {

    private FeatureNormalizer() {
    }

    /**
     * Returns one value clamped to [-limit, limit], or an empty list when there is no spec, no
     * value or no matching bin.
     */
    public static List<Double> normalize(FeatureSpec spec, Object value, double limit) {
        if (spec == null || value == null) {
            return Collections.emptyList();
        }
        int bin = spec.binOf(value);
        if (bin < 0) {
            return Collections.emptyList();
        }
        return Collections.singletonList(Math.max(-limit, Math.min(limit, spec.weightOf(bin))));
    }
}
