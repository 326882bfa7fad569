// Stand-in for Firebase Remote Config's ConfigContainer (fetched values).
package app.settings;

public class FetchedConfig {}
