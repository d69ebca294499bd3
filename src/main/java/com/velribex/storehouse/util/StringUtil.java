/*
 * Tests strings for null or emptiness and parses comma-separated numbers into lists of Integer or
 * Long. The "blank" test also treats "0" and "-1" as empty, and both parsers rely on it.
 */
package com.velribex.storehouse.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtil {
	
	//判断字符串不空或者空白
	public static boolean isNotNullOrBlank(String value){
		return !isNullOrBlank(value);
	}
	
	//判断字符串是空或者空白
	public static boolean isNullOrBlank(String value){
	    // Because "0" and "-1" count as blank, isNotNullOrBlank("0") is false. Whitespace such as
	    // " " is not blank.
	    if(value == null||"".equals(value)||"0".equals(value)||"-1".equals(value)){
	    	return true;
	    }
	    return false;
	}
	
	//判断字符串不是NULL
	public static boolean isNotNull(String value){
		return !isNull(value);
	}
	
	//判断字符串是NULL
	public static boolean isNull(String value){
	    if(value == null){
	    	return true;
	    }
	    return false;
	}
	
	//判断字符串不是空白
	public static boolean isNotBlank(String value){
		return !isBlank(value);
	}
	
	//判断字符串是空白
	public static boolean isBlank(String value){
	    // Only the empty string matches; null returns false.
	    if("".equals(value)){
	    	return true;
	    }
	    return false;
	}
	
	//字符串转IntList
	public static List<Integer> stringToIntList(String number){
		List<Integer> ll = new ArrayList<Integer>();
		if(!isNullOrBlank(number)){
			// Example: "1,2,3" gives [1, 2, 3], while "0" or null gives an empty list. Pieces are
			// not trimmed, so "1, 2" throws NumberFormatException. Trailing empty pieces after a
			// final comma are dropped by split.
			String [] sub = number.split(",");
			for(int i=0; i<sub.length; i++){
				ll.add(Integer.valueOf(sub[i]));
			}
		}
		return ll;
	}
	
	//字符串转LongList
	public static List<Long> stringToLongList(String number){
		List<Long> ll = new ArrayList<Long>();
		if(!isNullOrBlank(number)){
			// Parses the same way as stringToIntList, but with Long.valueOf.
			String [] sub = number.split(",");
			for(int i=0; i<sub.length; i++){
				ll.add(Long.valueOf(sub[i]));
			}
		}
		return ll;
	}
}
