/*
 * Answer whose payload is a single HTML string under the "html" key.
 */
package com.prinelix.model.html;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;

public class HtmlModel extends BaseModel {

	@SerializedName("html")
	private String html;

	public String getHtml(){
		return html;
	}
}
