package com.prinelix.model.auth;

import com.google.gson.annotations.SerializedName;
import com.prinelix.model.BaseModel;

import java.util.List;

/**
 * Answer to a login: the account sits under success, in a token list of one entry.
 */
public class LoginModel extends BaseModel {

	@SerializedName("success")
	private Success success;

	public boolean getStatus(){
		return isStatus();
	}

	public Success getSuccess(){
		return success;
	}

	public static class Success {

		@SerializedName("token")
		private List<Token> token;

		public List<Token> getToken(){
			return token;
		}
	}
}
