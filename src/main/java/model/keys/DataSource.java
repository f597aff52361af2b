package model.keys;

/**
 * Short source keys sent on the wire. toString returns the key, not the constant name.
 */
public enum DataSource {
	MAIN("main"),
	SENSOR("s"),
	TOUCH("td"),
	TELEMETRY("ts"),
    OBAMMODEL("obam"),
	ERROR("e");

	private final String value;

	DataSource(String dataSourceKey) {
		this.value = dataSourceKey;
	}

	@Override
	public String toString() {
		return value;
	}
}
