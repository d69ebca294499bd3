// Stand-in for the backend's database: the data the backend stand-in (BackendMain) answers from.
package com.veltarix.stub.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The stand-in's data, read from a JSON file: an object whose members are
 * sections (objects, e.g. "server") and tables (arrays of row objects, e.g.
 * "users", "devices"). A new kind of data is a new table; the events read it
 * by name. Rows added at run time (e.g. a newly reported device) live in
 * memory only.
 */
public class BackendData {

	/** the class-path resource read by default */
	public static final String DEFAULT_RESOURCE = "/backend-data.json";

	private final JSONObject root;

	private BackendData(JSONObject root) {
		this.root = root;
	}

	/**
	 * @param location a file path, else a class-path resource
	 */
	public static BackendData load(String location) {
		try {
			File file = new File(location);
			if (file.isFile()) {
				return new BackendData(JSON.parseObject(new String(Files.readAllBytes(file.toPath()),
						StandardCharsets.UTF_8)));
			}
			try (InputStream in = BackendData.class.getResourceAsStream(location.startsWith("/") ? location : "/" + location)) {
				if (in == null) {
					throw new IllegalArgumentException("backend data not found: " + location);
				}
				return new BackendData(JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read backend data " + location, e);
		}
	}

	/** @return the section (an object member), never null */
	public synchronized JSONObject section(String name) {
		JSONObject s = root.getJSONObject(name);
		return s == null ? new JSONObject() : s;
	}

	/** @return a copy of the table's rows (an array member), empty when there is none */
	public synchronized List<JSONObject> table(String name) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		JSONArray a = root.getJSONArray(name);
		if (a != null) {
			for (int i = 0; i < a.size(); i++) {
				rows.add(a.getJSONObject(i));
			}
		}
		return rows;
	}

	/** @return the first row of the table whose field equals the value (compared as text), or null */
	public synchronized JSONObject find(String table, String field, Object value) {
		if (value == null) {
			return null;
		}
		for (JSONObject row : table(table)) {
			if (Objects.equals(String.valueOf(value), row.getString(field))) {
				return row;
			}
		}
		return null;
	}

	/**
	 * Adds a row to the table in memory; a row without "id" gets the table's
	 * largest id plus one.
	 */
	public synchronized JSONObject add(String table, JSONObject row) {
		JSONArray a = root.getJSONArray(table);
		if (a == null) {
			a = new JSONArray();
			root.put(table, a);
		}
		if (!row.containsKey("id")) {
			int max = 0;
			for (int i = 0; i < a.size(); i++) {
				max = Math.max(max, a.getJSONObject(i).getIntValue("id"));
			}
			row.put("id", max + 1);
		}
		a.add(row);
		return row;
	}
}
