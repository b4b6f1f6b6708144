// Stand-in for the hybrid-app engine's result of a sync script call.
package com.uzmap.pkg.uzcore.uzmodule;

import org.json.JSONObject;

public class ModuleResult {

	public final JSONObject json;

	public ModuleResult(JSONObject json) {
		this.json = json;
	}
}
