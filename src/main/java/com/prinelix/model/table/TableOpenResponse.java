/*
 * Open tables under "tables", read as TableDetailsItem entries; this type is borrowed from the
 * waiter tableDetailModel package rather than defined here.
 */
package com.prinelix.model.table;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;
import com.prinelix.model.waiter.tableDetailModel.TableDetailsItem;
import java.util.List;

public class TableOpenResponse extends BaseModel {

	@SerializedName("tables")
	private List<TableDetailsItem> tables;

	public List<TableDetailsItem> getTables(){
		return tables;
	}
}
