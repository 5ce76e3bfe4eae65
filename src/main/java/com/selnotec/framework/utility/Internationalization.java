/*
 * Looks up user-interface text by the display name of a language, picking one of three resource
 * bundles. getLocaleText reads the message bundles and getLocaleErrorText reads the error bundles,
 * using the same choice. Only the exact names English, 日本語 (Japanese) and 中文 (Chinese) pick a
 * bundle. Any other name returns null, and a null name throws NullPointerException.
 */
package com.selnotec.framework.utility;

import java.util.ResourceBundle;

public class Internationalization {

	public static String getLocaleText(String languageName, String key){
		String messageText = null;

		ResourceBundle messages = null;

		if(languageName.equals("English")){
			messages = ResourceBundle.getBundle("MessagesBundle_en_US");
		}else if(languageName.equals("日本語 (Japanese)")){
			messages = ResourceBundle.getBundle("MessagesBundle_jp_JP");
		}else if(languageName.equals("中文 (Chinese)")){
			messages = ResourceBundle.getBundle("MessagesBundle_ch_CH");
		}
		if(messages != null){
			// getString throws MissingResourceException when the key is absent instead of
			// returning null.
			messageText = messages.getString(key);
		}
		return messageText;
		
	}
	
	public static String getLocaleErrorText(String languageName, String key){
		String messageText = null;

		ResourceBundle messages = null;

		if(languageName.equals("English")){
			messages = ResourceBundle.getBundle("Error_MessagesBundle_en_US");
		}else if(languageName.equals("日本語 (Japanese)")){
			messages = ResourceBundle.getBundle("Error_MessagesBundle_jp_JP");
		}else if(languageName.equals("中文 (Chinese)")){
			messages = ResourceBundle.getBundle("Error_MessagesBundle_ch_CH");
		}
		if(messages != null){
			messageText = messages.getString(key);
		}
		return messageText;
		
	}

}
