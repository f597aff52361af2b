package features;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import model.keys.RunRecordKey.BinColumnField;

/**
 * Binning of one model feature: numeric bins split at ascending boundaries, or categorical bins,
 * each with its weight of evidence.
 */
public final class FeatureSpec {

    private final String name;
    private final boolean categorical;
    private final double[] boundaries;
    private final List<String> categories;
    private final double[] woe;

    private FeatureSpec(String name, boolean categorical, double[] boundaries, List<String> categories, double[] woe) {
        this.name = name;
        this.categorical = categorical;
        this.boundaries = boundaries;
        this.categories = categories;
        this.woe = woe;
    }

    /** columnType "C" is categorical; numeric columns have one bin more than boundaries. */
    public static FeatureSpec fromJson(JSONObject column) throws JSONException {
        JSONArray bounds = column.optJSONArray(BinColumnField.BIN_BOUNDARY.toString());
        JSONArray cats = column.optJSONArray(BinColumnField.BIN_CATEGORY.toString());
        JSONArray weights = column.getJSONArray(BinColumnField.BIN_COUNTWOE.toString());
        double[] boundaries = new double[bounds == null ? 0 : bounds.length()];
        for (int i = 0; i < boundaries.length; i++) {
            boundaries[i] = bounds.getDouble(i);
        }
        List<String> categories = new ArrayList<>();
        for (int i = 0; cats != null && i < cats.length(); i++) {
            categories.add(cats.getString(i));
        }
        double[] woe = new double[weights.length()];
        for (int i = 0; i < woe.length; i++) {
            woe[i] = weights.getDouble(i);
        }
        return new FeatureSpec(column.getString(BinColumnField.COLUMN_NAME.toString()),
                "C".equals(column.getString(BinColumnField.COLUMN_TYPE.toString())), boundaries, categories, woe);
    }

    public String getName() {
        return name;
    }

    /** The bin of {@code value}, or -1 for an unknown category or an unreadable number. */
    int binOf(Object value) {
        if (categorical) {
            return categories.indexOf(String.valueOf(value));
        }
        double v;
        try {
            v = Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return -1;
        }
        int bin = 0;
        while (bin < boundaries.length && v >= boundaries[bin]) {
            bin++;
        }
        return bin;
    }

    double weightOf(int bin) {
        return woe[bin];
    }
}
