// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(InputStream in) { root = new Yaml().load(in); }
	private Object get(String path) {
		Object value = root;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}
	public String getString(String path) { return Objects.toString(get(path), null); }
	public long getLong(String path) { return get(path) instanceof Number number ? number.longValue() : 0; }
	public List<String> getStringList(String path) {
		// Stringifies every element, whereas Bukkit keeps only strings and primitive wrappers.
		return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
	}
}
