/*
 * Static helpers for strings: blank tests and default picking, substring and padding by byte
 * count, literal regex replacement, charset re-decoding, comma-list membership, random codes, and
 * checks for email, ID card and phone values. Most helpers call isNullString first. It treats
 * null, the empty string and the text "null" in any letter case as empty, so those three inputs
 * take the same fallback path. Padding and truncate count length in bytes of the platform default
 * charset, not in chars. The class holds no state, and ID card validation builds its province
 * table anew on each call.
 */
package com.ixtarex.basic;

import com.ixtarex.string.PatternUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BasicStringUtil {
	/**
	 * 文件输入流转存至文件
	 * @param file_name	文件名称
	 * @param inputStream	文件流
	 * @return 保存的文件，保存失败时为 null
	 */
	public static File file_put_contents(String file_name, InputStream inputStream) {
		// The File object is built before any stream opens. Opening FileOutputStream creates or
		// empties the file, so a failure part-way leaves a partial file on disk even though null
		// is returned. The caller keeps ownership of inputStream; only the output stream is closed
		// here.
		File file = new File(file_name);
		OutputStream outputStream = null;
		try {
            outputStream = new FileOutputStream(file);
            // Only len bytes are written because the last read can fill just part of the 4 KB
            // buffer; read returns -1 once the stream is exhausted.
            byte buffer[] = new byte[1024 * 4];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        }
        catch (Exception e) {
            e.printStackTrace();
            // null is the only failure signal; the stack trace is printed and not rethrown.
            file = null;
        }
        finally {
            // Closing in finally frees the file handle on both paths; a failed close is only
            // printed and does not change the returned value.
            try {
                if (outputStream != null) outputStream.close();
            }
            catch (Exception e) {
            	e.printStackTrace();
            }
        }
		return file;
	}
	
	//包含中文
	public static boolean containsChinese(String temp) {
		// The class covers the CJK Unified Ideographs block. The result is true when the first
		// match that PatternUtil returns is not null, empty or "null".
		String first_str = PatternUtil.getFirstPattern(temp, "[\u4e00-\u9fa5]");
		return isNotNullString(first_str);
	}
	public static String getUrlEncodeStr(String s) {
		// The one-argument encode uses the platform default charset and turns spaces into '+', so
		// "a b" gives "a+b".
		String rtn = URLEncoder.encode(s);
		return rtn;
	}
	/**
	* 将字符串转成unicode
	* @param str 待转字符串
	* @return unicode字符串
	*/
	public static String string2Unicode(String str) {
		StringBuffer unicode = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			// 取出每一个字符
			char c = str.charAt(i);
			// 转换为unicode
			unicode.append("\\u" + String.format("%04x", (int) c));
		}
		System.out.println(unicode);
		return unicode.toString();
	}
	/**
 	 *String的字符匹配
 	 *s1 为初始的字符串
 	 *s2 为要判断是否包含的字符
 	 *return int
 	 */
    //判断一个字符串在另一个字符串里面出现的次数
 	public static int countSubstrs( String s1, String s2 ) {
 		// Matches are counted without overlap, because each hit cuts s1 just past the match:
 		// ("aaaa", "aa") gives 2, not 3. An empty or "null" argument gives 0.
 		int count = 0;
 		if(BasicStringUtil.isNotNullString(s1, s2)) {
	        while(s1.contains(s2)) {
	            count ++;
	            int position = s1.indexOf(s2);
	            s1 = s1.substring(position + s2.length());
	        }
 		}
 		return count;
    }
    /** 
     * 将一个字符串转化为输入流 
     */  
    public static InputStream getInputStreamFromString(String str) {  
    	// Bytes use the platform default charset; null input gives a null stream.
    	InputStream is = null;
    	try {
        if(str != null) {
        	is = new ByteArrayInputStream(str.getBytes());
        }
        } catch(Exception e) {
        	
        }
        return is;
    }  
    /**
     * 在指定位置前面插入字符串
     * @param str 源字符串
     * @param split	定位字符串
     * @param add	待添加的字符串
     * @return	组合后的字符串
     */
    public static String addStringBeforeSplitString(String str, String split, String add) {
    	// Inserts before the first occurrence only: ("a-b-c", "-", "X") gives "aX-b-c". An empty
    	// or "null" argument, or a split that is not found, returns str unchanged.
    	String strtn = str;
    	try {
	    	int wz = -1;
	    	if(isNotNullString(str, split, add)) {
		    	wz = str.indexOf(split);
		    	if(wz >= 0) {
		    		strtn = str.substring(0, wz) + add + str.substring(wz);
		    	}
	    	}
    	} catch(Exception e) {
    		
    	}
    	return strtn;
    }
    /**
     * 在指定位置后面插入字符串
     * @param str 源字符串
     * @param split	定位字符串
     * @param add	待添加的字符串
     * @return	组合后的字符串
     */
    public static String addStringAfterSplitString(String str, String split, String add) {
    	// The insert point is the end of the first match: ("a-b-c", "-", "X") gives "a-Xb-c".
    	String strtn = str;
    	try {
	    	int wz = -1;
	    	if(isNotNullString(str, split, add)) {
		    	wz = str.indexOf(split);
		    	if(wz >= 0) {
		    		strtn = str.substring(0, wz + split.length())
		    				+ add + str.substring(wz + split.length());
		    	}
	    	}
    	} catch(Exception e) {
    		
    	}
    	return strtn;
    }
    /**
     * 替换函数，替换内容中的正则特殊字符按普通字符处理
     * @param str	源字符串
     * @param replace_regex	被替换的字符串
     * @param replace_to	替换成的字符串
     * @return	新的字符串
     */
    public static String replaceAll(String str, String replace_regex, String replace_to) {
    	// Both the target and the replacement pass through getParseSplitMult, so regex and
    	// replacement metacharacters act as plain text: ("1.5.2", ".", "-") gives "1-5-2". Only a
    	// null replace_to is rejected, so "" deletes every match.
    	String nstr = str;
    	if(isNotNullString(str, replace_regex)) {
    		if(replace_to != null) {
    			nstr = nstr.replaceAll(getParseSplitMult(replace_regex), getParseSplitMult(replace_to));
    		}
    	}
    	return nstr;
    }
    /**
     * 修改函数
     * @param str	源字符串
     * @param part_left	布置字符串开头
     * @param part_right	布置字符串结尾
     * @param add	待插入字符串
     * @return	新的字符串
     */
    public static String addInnerString(String str, String part_left, String part_right, String add) {
    	// Appends add to the text between the first part_left and the last part_right: ("[ab]",
    	// "[", "]", "c") gives "[abc]". When that inner text is empty or the markers are missing,
    	// add goes at the very end instead, so "[]" gives "[]c".
    	String nstr = str;
    	String ostr = null;
    	if(isNotNullString(str)) {
	    	if(isNotNullString(add)) {
	    		if(isNotNullString(ostr = getInnerString(str, part_left, part_right))) {
	    			nstr = setInnerString(str, part_left, part_right, ostr 
	    					+ add);
	    		} else {
	    			nstr = nstr + add;
	    		}
	    	}
    	}
    	return nstr;
    }
    /**
     * 修改字符串
     * @param str
     * @param part_left
     * @param part_right
     * @param replace
     * @return
     */
    public static String setInnerString(String str, String part_left, String part_right, String replace) {
    	// Uses the first part_left and the last part_right, keeping both markers: ("a(b)c(d)e",
    	// "(", ")", "X") gives "a(X)e". Unlike most helpers here it returns "" rather than str
    	// when a marker is missing or part_right ends before part_left does.
    	String nstr = "";
    	int left = 0, right = 0;
    	if(isNotNullString(str, part_left, part_right)) {
    		left = str.indexOf(part_left);
    		right = str.lastIndexOf(part_right);
        	if(left >= 0) {
        		left += part_left.length();
        		if(right >= left) {
        			nstr = str.substring(0, left) 
        					+ replace 
        					+ str.substring(right);
        		}
        	}
    	}
    	
    	return nstr;
    }
    /**
     * 获取内部字符串
     * @param str 源字符串
     * @param part_left	布置字符串开头
     * @param part_right	布置字符串结尾
     * @return	新的字符串
     */
    public static String getInnerString(String str, String part_left, String part_right){
    	// Same span as setInnerString, so nested pairs are not matched: "a(b)c(d)e" gives "b)c(d".
    	// The check right >= left lets "()" yield "" instead of throwing.
    	String nstr = "";
    	int left = 0, right = 0;
    	if(isNotNullString(str, part_left, part_right)) {
    		left = str.indexOf(part_left);
    		right = str.lastIndexOf(part_right);
        	if(left >= 0) {
        		left += part_left.length();
        		if(right >= left) {
        			nstr = str.substring(left, right);
        		}
        	}
    	}
    	return nstr;
    }
    // 判断 s 是否为空，不为空就返回s 否则返回 n   
    public static String chooseNotNullString(String s, String n) {
    	// The text "null" counts as empty, so ("null", "x") gives "x". n is returned even when it
    	// is empty as well.
    	String strtn = null;
    	if(isNullString(s)) {
    		strtn = n;
    	} else {
    		strtn = s;
    	}
    	return strtn;
    }
    // 判断 s 是否为空，不为空就返回s 否则返回 n 否则返回 m  
    public static String chooseNotNullString(String s, String n, String m) {
    	String strtn = null;
    	// Chaining keeps the first non-empty value; when all are empty, the last argument comes
    	// back as it is.
    	strtn = chooseNotNullString(s, n);
    	strtn = chooseNotNullString(strtn, m);
    	return strtn;
    }
    
    // 判断 s 是否为空，不为空就返回s 否则返回 n 否则返回 m 否则返回 k  
    public static String chooseNotNullString(String s, String n, String m, String k) {
    	String strtn = null;
    	// Reuses the three-argument form, so the order of preference is s, n, m, then k.
    	strtn = chooseNotNullString(s, n, m);
    	strtn = chooseNotNullString(strtn, k);
    	return strtn;
    }
    
    // 浮点型数据转换成String
    public static String getDoubleString(double d) {
    	String rtn = "0";
    	try {
    		// String.valueOf(double) switches to exponent form from 10^7 on, so 10000000.0 gives
    		// "1.0E7" and 0.5 gives "0.5".
    		rtn = String.valueOf(d);
    	} catch(Exception e) {
    		
    	}
    	return rtn;
    }
    //整型数据转换成String
    public static String getIntegerString(int n) {
    	String rtn = "0";
    	try {
    		rtn = String.valueOf(n);
    	} catch(Exception e) {
    		
    	}
    	return rtn;
    }
    public static String getLongString(long n) {
    	String rtn = "0";
    	try {
    		rtn = String.valueOf(n);
    	} catch(Exception e) {
    		
    	}
    	return rtn;
    }
    //判断 n 是否为空，是就返回"&nbsp;" 否则返回n 
    public static String getHtmlNullString(String n) {
    	// Gives the HTML non-breaking space entity for null, "" or "null", so the output always
    	// has visible markup content.
    	String strtn = n;
    	if(isNullString(n)) {
    		strtn = "&nbsp;";
    	}
    	return strtn;
    }
    // 判断 n 是否为空，是就返回"" 否则返回n 
    public static String getEmptyString(String n) {
    	// Normalises null and the literal "null" to "", so the result is non-null.
    	String strtn = n;
    	if(isNullString(n)) {
    		strtn = "";
    	}
    	return strtn;
    }
    public static int getSplitCount(String str, String split) {
        int rtn = 0;
        String[] strs = null;
        if(isNotNullString(str, split)) {
        	// The string is trimmed first, and String.split drops trailing empty pieces, so
        	// "a,b,," with "," gives 2 and text without the separator gives 1. Only a
        	// one-character separator is escaped; a longer one is used as a regex as it is.
        	if(( strs = str.trim().split(getParseSplit(split))) != null) {
        		rtn = strs.length;
        	}
        }
        return rtn;
    }
    /*
     * 解析分隔替符号
     */
    public static String getParseSplitMult(String o) {
    	// Returns a regex that matches o literally. One character goes through getParseSplit, and
    	// longer text gets a backslash before each metacharacter: "a.b*" gives "a\.b\*". Each pass
    	// only adds backslashes before a different character, so the order of the passes does not
    	// change the result.
    	String rtn = o;
    	if(isNotNullString(o)) {
    		if(o.length() == 1) {
    			rtn = getParseSplit(o);
    		} else {
    			rtn = o;
    			rtn = rtn.replaceAll("\\.", "\\\\.");
    			rtn = rtn.replaceAll("\\{", "\\\\{");
    			rtn = rtn.replaceAll("\\(", "\\\\(");
    			rtn = rtn.replaceAll("\\[", "\\\\[");
    			
    			rtn = rtn.replaceAll("\\?", "\\\\?");
    			rtn = rtn.replaceAll("\\*", "\\\\*");
    			rtn = rtn.replaceAll("\\+", "\\\\+");
    			rtn = rtn.replaceAll("\\|", "\\\\|");
    			
    			rtn = rtn.replaceAll("\\}", "\\\\}");
    			rtn = rtn.replaceAll("\\)", "\\\\)");
    			rtn = rtn.replaceAll("\\]", "\\\\]");
    			rtn = rtn.replaceAll("\\^", "\\\\^");
    			// In a replacement string "$" starts a group reference, so the replacement must be
    			// backslash-backslash-backslash-dollar to emit the two characters backslash and
    			// dollar.
    			rtn = rtn.replaceAll("\\$", "\\\\\\$");
    		}
    	}
    	return rtn;
    }
    /**
     * 解析分隔符号
     */
    public static String getParseSplit(String o) {
    	// Only the listed single metacharacters are escaped, for example "|" gives "\|". Anything
    	// else, including longer text, is returned unchanged.
    	String rtn = o;
    	if(isNotNullString(o)) {
	    	if(".".equals(o) 
	    		|| "{".equals(o) 
	    		|| "(".equals(o)
	    		|| "[".equals(o)
	    		
	    		|| "?".equals(o) 
		    	|| "*".equals(o) 
		    	|| "+".equals(o)
		    	|| "|".equals(o)
		    	
		    	|| "}".equals(o)
		    	|| ")".equals(o)
		    	|| "]".equals(o)
		    	|| "^".equals(o)
		    	|| "$".equals(o)
	    		) {
	    		rtn = "\\" + o;
	    	}
    	}
    	return rtn;
    }
    public static String getNextSplitValue(String val, String splitKey) {
    	String rtn = null;
    	int wz = 0;
    	if(isNotNullString(val, splitKey)) {
    		// wz + 1 skips one character, so for a one-character key the result is everything
    		// after it: ("k=v", "=") gives "v". A key that is not found, or is found at index 0,
    		// gives null.
    		wz = val.indexOf(splitKey);
    		if(wz > 0) {
    			rtn = val.substring(wz + 1);
    		}
    	}
    	return rtn;    
    }
    /**
     * Object 类型转换成String 类型返回
     * @param obj1
     * @param obj2 默认值
     * @return
     */
    public static String getDefaultValue(Object obj1, Object obj2) {
    	String str = null;
    	// obj1 is used only when it is a String. If it is not, or it is empty or "null", obj2 is
    	// used when it is a String; otherwise the result stays null or keeps obj1's empty text.
    	if(obj1 != null && isStringObject(obj1)) {
    		str = (String)obj1;
    	}
    	if(isNullString(str) && isStringObject(obj2)) {
    		str = (String)obj2;
    	}
    	return str;
    }
    /**
     * 判断数据类型是否为字符类型
     * @param obj
     * @return
     */
    public static boolean isStringObject(Object obj) {
		// The instanceof test already yields false for null.
		if (obj instanceof String) {
			return true;
		}
		return false;
	}
    /**
     * 去掉头尾多余的空格
     * @param str
     * @return
     */
    public static String trim(String str) {
    	String strtn = str;
    	if(isNotNullString(str)) {
    		// Null comes back as null instead of throwing.
    		strtn = str.trim();
    	}
    	return strtn;
    }
    /**
     * 去掉字符串左边的空格
     * @param val 源字符串
     * @return 去掉左边空格后的字符串
     */
    public static String trimLeft(String val) {
        String split = null;
        int wz = 0;
        if (isNotNullString(val)) {
            // The trimmed core starts at the first character above a space, so finding it in val
            // gives the cut point: "  ab  " gives "ab  ". An all-space value has core "", and
            // lastIndexOf("") is the length, so the result is "".
            split = val.trim();
            wz = val.lastIndexOf(split);
            return val.substring(wz);
        }
        return val;
    }
    /**
     * 去掉字符串右边的空格
     * @param val 源字符串
     * @return 去掉右边空格后的字符串
     */
    public static String trimRight(String val) {
        String split = null;
        int wz = 0;
        if (isNotNullString(val)) {
            // indexOf locates the core's first character, and everything past its end is dropped:
            // "  ab  " gives "  ab". An all-space value gives "".
            split = val.trim();
            wz = val.indexOf(split);
            return val.substring(0, wz + split.length());
        }
        return val;
    }
    /**
     * 字符串右边截取length 个数
     * @param value 源字符串
     * @param length 截取个数
     * @return 新的右边截取后的字符串
     */
    public static String right(String value, int length) {
        String strtn = "";
        if (value != null) {
            int lenstr = value.length();
            // ("abcdef", 2) gives "ef"; a length beyond the string returns the whole string, and
            // null gives "".
            if (lenstr >= length) {
                strtn = value.substring(lenstr - length, lenstr);
            } else {
                strtn = value.substring(0);
            }
        }
        return strtn;
    }
    /**
     * 字符串左边截取length 个数
     * @param value 源字符串
     * @param length 截取个数
     * @return 新的左边截取后的字符串
     */
    public static String left(String value, int length) {
        String strtn = "";
        if (value != null) {
            // ("abc", 5) gives "abc" unchanged; null gives "".
            if (value.length() >= length) {
                strtn = value.substring(0, length);
            } else {
                strtn = value.substring(0);
            }
        }
        return strtn;
    }
    /**
     * 字符串左边剪length 个数
     * @param value 源字符串
     * @param length 剪去个数
     * @return 新的左边剪length 个数后的字符串
     */
    public static String cutLeftString(String value, int length) {
        String strtn = "";
        if (value != null) {
            int lenstr = value.length();
            // ("abcdef", 2) gives "cdef". Removing as many chars as the string has, or more, gives
            // "".
            if (lenstr > length) {
                strtn = value.substring(length);
            }
        }
        return strtn;
    }
    /**
     * 字符串右边剪length 个数
     * @param value 源字符串
     * @param length 剪去个数
     * @return 新的右边剪length 个数后的字符串
     */
    public static String cutRightString(String value, int length) {
        int lenstr = 0;
        String strtn = "";
        if (value != null) {
            lenstr = value.length();
            // ("abcdef", 2) gives "abcd"; as with cutLeftString, cutting everything gives "".
            if (lenstr > length) {
                strtn = value.substring(0, lenstr - length);
            }
        }
        return strtn;
    }
    /**
     * @param value
     *            字符
     * @param st
     *            开始位置
     * @param length
     *            截取的长度
     * @return 子串，开始位置从0开始；开始位置不小于字符串长度时返回空字符串
     */
    public static String subString(String value, int st, int length) {
        String strtn = "";
        if (value != null) {
            int lenstr = value.length();
            // The start is 0-based and the end is clamped: ("abcdef", 4, 5) gives "ef", and a
            // start at or past the end gives "".
            if (lenstr > st) {
                if (lenstr >= (st + length)) {
                    strtn = value.substring(st, st + length);
                } else {
                    strtn = value.substring(st);
                }
            }
        }
        return strtn;
    }
    /**
     * 判断字符串是否为中文
     * 
     * @param val
     * @return
     */
    public static boolean isChineseString(String val) {
        boolean iszh = false;
        if (isNotNullString(val)) {
            // Compares the default-charset byte count with the char count, so any multibyte
            // character sets the flag, not only Chinese. Under UTF-8 "é" counts too, and under a
            // single-byte default charset the result is false.
            int lenbyte = val.getBytes().length;
            int lenchar = val.length();
            if (lenbyte != lenchar) {
                iszh = true;
            }
        }
        return iszh;
    }
    /**
     * 判断一个包含，分隔的多个字符串里面是否包括指定的字符串
     * 
     * @param key
     * @param splitstring
     * @return
     */
    public static boolean indexOfInSplitString(String key, String splitstring) {
        boolean iscontain = false;
        String s = null;
        if (isNotNullString(key, splitstring)) {
            // Tests whether any non-empty item occurs inside key, not the other way round:
            // ("abcdef", "x,cd") gives true. Items are not trimmed, so " cd" needs the leading
            // space.
            String[] strs = splitstring.split(",");
            if (key != null && strs != null) {
                for (int i = 0; i < strs.length; i++) {
                    s = strs[i];
                    if (isNotNullString(s) && key.indexOf(s) >= 0) {
                        iscontain = true;
                        break;
                    }
                }
            }
        }
        return iscontain;
    }
    /**
     * 判断一个包含，分隔的多个字符串里面是否包括指定的字符串,大小写不敏感
     * 
     * @param compstr
     * @param splitstring
     * @return
     */
    public static boolean existInSplitStringIgnoreCase(String compstr,
            String splitstring) {
        boolean iscontain = false;

        Object obj = null;
        if (isNotNullString(compstr, splitstring)) {
            compstr = compstr.trim();
            // Both compstr and each item are trimmed and compared whole, ignoring case: ("ABC",
            // "x, abc ") gives true. An item "null" is skipped by isNotNullString and so never
            // matches.
            String[] strs = splitstring.split(",");
            if (compstr != null && strs != null) {
                for (int i = 0; i < strs.length; i++) {
                    obj = strs[i];
                    if (isNotNullString(obj.toString())
                            && compstr.equalsIgnoreCase(obj.toString().trim())) {
                        iscontain = true;
                        break;
                    }
                }
            }
        }
        return iscontain;
    }
    /**
     * 判断一个包含，分隔的多个字符串里面是否包括指定的字符串
     * 
     * @param compstr
     * @param splitstring
     * @return
     */
    public static boolean existInSplitString(String compstr,
            String splitstring) {
        boolean iscontain = false;
        Object obj = null;
        if (isNotNullString(compstr, splitstring)) {
            compstr = compstr.trim();
            // Same whole-item match as the case-insensitive version, but case counts: ("ABC",
            // "abc") gives false.
            String[] strs = splitstring.split(",");
            if (compstr != null && strs != null) {
                for (int i = 0; i < strs.length; i++) {
                    obj = strs[i];
                    if (isNotNullString(obj.toString())
                            && compstr.equals(obj.toString().trim())) {
                        iscontain = true;
                        break;
                    }
                }
            }
        }
        return iscontain;
    }
    /**
     * 判断两个字符串是否相等，不区分大小写
     * 
     * @param str1
     * @param str2
     * @return
     */
    public static boolean isEqualIgnoreCaseString(String str1, String str2) {
        boolean isequal = false;
        // Two empty values never count as equal, and neither do "null" and "NULL", since
        // isNotNullString rejects both first.
        if (isNotNullString(str1, str2)) {
            if (str1.equalsIgnoreCase(str2)) {
                isequal = true;
            }
        }
        return isequal;
    }
    /**
     * 判断两个字符串是否相等，不区分大小写
     * 
     * @param str1
     * @param str2
     * @return
     */
    public static boolean isEqualIgnoreCaseInString(String str1, String str2) {
        boolean isequal = false;
        // Same test as isEqualIgnoreCaseString; the longer overloads below build on this one.
        if (isNotNullString(str1, str2)) {
            if (str1.equalsIgnoreCase(str2)) {
                isequal = true;
            }
        }
        return isequal;
    }
    /**
     * 判断str1是否与其余任一字符串相等，不区分大小写
     * 
     * @param str1
     * @param str2
     * @param str3
     * @return
     */
    public static boolean isEqualIgnoreCaseInString(String str1, String str2,
            String str3) {
        boolean isequal = false;
        // True as soon as one candidate matches; empty candidates never match.
        if (isEqualIgnoreCaseInString(str1, str2)) {
            return true;
        }
        if (isEqualIgnoreCaseInString(str1, str3)) {
            return true;
        }
        return isequal;
    }
    /**
     * 判断str1是否与其余任一字符串相等，不区分大小写
     * 
     * @param str1
     * @param str2
     * @param str3
     * @return
     */
    public static boolean isEqualIgnoreCaseInString(String str1, String str2,
            String str3, String str4) {
        boolean isequal = false;
        // Candidates are checked in order and the first match returns.
        if (isEqualIgnoreCaseInString(str1, str2)) {
            return true;
        }
        if (isEqualIgnoreCaseInString(str1, str3)) {
            return true;
        }
        if (isEqualIgnoreCaseInString(str1, str4)) {
            return true;
        }
        return isequal;
    }
    /**
     * 判断str1是否与其余任一字符串相等，不区分大小写
     * 
     * @param str1
     * @param str2
     * @param str3
     * @return
     */
    public static boolean isEqualIgnoreCaseInString(String str1, String str2,
            String str3, String str4, String str5) {
        boolean isequal = false;
        if (isEqualIgnoreCaseInString(str1, str2)) {
            return true;
        }
        if (isEqualIgnoreCaseInString(str1, str3)) {
            return true;
        }
        if (isEqualIgnoreCaseInString(str1, str4)) {
            return true;
        }
        if (isEqualIgnoreCaseInString(str1, str5)) {
            return true;
        }
        return isequal;
    }
    /**
     * 判断两个字符串是否相等，区分大小写
     * 
     * @param str1
     * @param str2
     * @return
     */
    public static boolean isEqualString(String str1, String str2) {
        boolean isequal = false;
        // Case-sensitive; null, "" and "null" on either side give false.
        if (isNotNullString(str1, str2)) {
            if (str1.equals(str2)) {
                isequal = true;
            }
        }
        return isequal;
    }
    /**
     * 判断两个字符串是否相等，区分大小写
     * 
     * @param str1
     * @param str2
     * @return
     */
    public static boolean isEqualInString(String str1, String str2) {
        boolean isequal = false;
        if (isNotNullString(str1, str2)) {
            if (str1.equals(str2)) {
                isequal = true;
            }
        }
        return isequal;
    }
    /**
     * 判断str1是否与其余任一字符串相等，区分大小写
     * 
     * @param str1
     * @param str2
     * @param str3
     * @return
     */
    public static boolean isEqualInString(String str1, String str2, String str3) {
        boolean isequal = false;
        // Returns on the first candidate equal to str1; the trailing isequal is reached only when
        // none match.
        if (isEqualInString(str1, str2)) {
            return true;
        }
        if (isEqualInString(str1, str3)) {
            return true;
        }
        return isequal;
    }
    /**
     * 判断str1是否与其余任一字符串相等，区分大小写
     * 
     * @param str1
     * @param str2
     * @param str3
     * @return
     */
    public static boolean isEqualInString(String str1, String str2,
            String str3, String str4) {
        boolean isequal = false;
        if (isEqualInString(str1, str2)) {
            return true;
        }
        if (isEqualInString(str1, str3)) {
            return true;
        }
        if (isEqualInString(str1, str4)) {
            return true;
        }
        return isequal;
    }
    /**
     * 判断str1是否与其余任一字符串相等，区分大小写
     * 
     * @param str1
     * @param str2
     * @param str3
     * @return
     */
    public static boolean isEqualInString(String str1, String str2,
            String str3, String str4, String str5) {
        boolean isequal = false;
        if (isEqualInString(str1, str2)) {
            return true;
        }
        if (isEqualInString(str1, str3)) {
            return true;
        }
        if (isEqualInString(str1, str4)) {
            return true;
        }
        if (isEqualInString(str1, str5)) {
            return true;
        }
        return isequal;
    }
    /**
     * 判断字符串是否为null
     * 
     * @param val
     * @return
     */
    public static boolean isNullString(String val) {
        // The base rule for every blank test here. "NULL" and "Null" count as empty, but
        // whitespace such as " " does not.
        if (val == null) {
            return true;
        }
        if (val.equalsIgnoreCase("null")) {
            return true;
        }
        if (val.length() < 1) {
            return true;
        }
        return false;
    }
    public static boolean isNullAllString(String str1, String str2) {
        // Needs every argument empty; the isNullString overloads need just one.
        if (isNullString(str1) && isNullString(str2)) {
            return true;
        }
        return false;
    }
    public static boolean isNullAllString(String str1, String str2, String str3) {
        if (isNullString(str1) && isNullString(str2) && isNullString(str3)) {
            return true;
        }
        return false;
    }
    public static boolean isNullAllString(String str1, String str2,
            String str3, String str4) {
        if (isNullString(str1) && isNullString(str2) && isNullString(str3)
                && isNullString(str4)) {
            return true;
        }
        return false;
    }
    public static boolean isNullString(String str1, String str2) {
        // True when any argument is empty, so isNotNullString(a, b) means all arguments are
        // non-empty.
        if (isNullString(str1) || isNullString(str2)) {
            return true;
        }
        return false;
    }
    public static boolean isNullString(String str1, String str2, String str3) {
        if (isNullString(str1) || isNullString(str2) || isNullString(str3)) {
            return true;
        }
        return false;
    }
    public static boolean isNullString(String str1, String str2, String str3,
            String str4) {
        if (isNullString(str1) || isNullString(str2) || isNullString(str3)
                || isNullString(str4)) {
            return true;
        }
        return false;
    }
    public static boolean isNullString(String str1, String str2, String str3,
            String str4, String str5) {
        if (isNullString(str1) || isNullString(str2) || isNullString(str3)
                || isNullString(str4) || isNullString(str5)) {
            return true;
        }
        return false;
    }

    public static boolean isNull2String(String str1, String str2) {
        // Same test as isNullString(String, String).
        if (isNullString(str1) || isNullString(str2)) {
            return true;
        }
        return false;
    }

    public static boolean isNull3String(String str1, String str2, String str3) {
        if (isNullString(str1) || isNullString(str2) || isNullString(str3)) {
            return true;
        }
        return false;
    }

    public static boolean isNull4String(String str1, String str2, String str3,
            String str4) {
        if (isNullString(str1) || isNullString(str2) || isNullString(str3)
                || isNullString(str4)) {
            return true;
        }
        return false;
    }
    /**
     * 判断字符串是否不为空
     * 
     * @param val
     * @return
     */
    public static boolean isNotNullString(String val) {
        // Negation of the single-value rule, so "null" is also not "not null".
        return !isNullString(val);
    }

    public static boolean isNotNullString(String str1, String str2) {
        // True only when both arguments are non-empty by the isNullString rule.
        return !isNullString(str1, str2);
    }

    public static boolean isNotNullString(String str1, String str2, String str3) {
        return !isNullString(str1, str2, str3);
    }

    public static boolean isNotNullString(String str1, String str2,
            String str3, String str4) {
        return !isNullString(str1, str2, str3, str4);
    }

    public static boolean isNotNullString(String str1, String str2,
            String str3, String str4, String str5) {
        return !isNullString(str1, str2, str3, str4, str5);
    }
    /*
     * 字符编码转换
     * 
     * @param s 需要转换的字符串
     * 
     * @param fromcharset 需要转换的类型
     * 
     * @param tocharset 转成目标类型
     */
    public static String CHAR2CHAR(String s, String fromcharset, String tocharset) {
    	String rtn = s;
    	try {
    		// Encodes s to bytes with fromcharset and decodes those bytes as tocharset. This
    		// undoes text that was decoded with the wrong charset, for example (s, "ISO8859_1",
    		// "UTF-8"). An unknown charset name is caught and s is returned unchanged.
    		if(isNotNullString(fromcharset, tocharset, s)) {
    			rtn = new String(s.getBytes(fromcharset), tocharset);
    		}
    	} catch(Exception e) {
    		
    	}
    	return rtn;
    }
    
    /*
     * GBK转成ISO8859_1
     * 
     * @param s 需要转换的字符串
     */
    public static String GBK2ISO(String s) {
        String rtn = null;
        try{
		        // Unlike CHAR2CHAR, empty input and any exception give null. ISO-8859-1 maps each
		        // byte to one char, so every GBK byte survives as one char.
		        if(!isNullString(s)) {
		        	rtn = new String(s.getBytes("GBK"), "ISO8859_1");
		        }
        } catch(Exception e) {
        	
        }
        return rtn;
    }
    
    /*
     * UTF转成GBK
     * 
     * @param s 需要转换的UTF字符串
     */
    public static String UTF2GBK(String s) {
        String rtn = null;
        try{
            if(!isNullString(s)) {
            	// Reads the UTF-8 bytes as if they were GBK; byte sequences that GBK cannot decode
            	// become replacement characters, so the text may not round-trip.
            	rtn = new String(s.getBytes("UTF-8"), "GBK");
            }
    	} catch(Exception e) {
    		
    	}
        return rtn;
    }
    
    /*
     * GBK转成UTF
     * 
     * @param s 需要转换的GBK字符串
     */
    public static String GBK2UTF(String s) {
        String rtn = null;
        try{
            if(!isNullString(s)) {
            	// The reverse reading: GBK bytes decoded as UTF-8, with null for empty input or
            	// any exception.
            	rtn = new String(s.getBytes("GBK"), "UTF-8");
            }
    	} catch(Exception e) {
    		
    	}
        return rtn;
    }
    /*
     * ISO8859_1转成GBK
     * 
     * @param s 需要转换的ISO8859_1字符串
     */
    public static String ISO2GBK(String s) {
        String rtn = null;
        try{
        		if(!isNullString(s)) {
        			// Each char below 256 becomes one byte, and GBK then pairs those bytes back
        			// into characters; this reverses GBK2ISO.
        			rtn = new String(s.getBytes("ISO8859_1"), "GBK");
        		}
        }catch(Exception e) {
        	
        }
        return rtn;
    }
    /**
     * Lengths are default-charset byte counts. Padding appends the whole sign until the byte
     * length reaches length, so the result can overshoot: "ab", 5, "xy" gives "abxyxy" (6 bytes).
     * An empty sign leaves a short str as it is.
     */
    public static String fillString(String str, int length, String sign) {
    	int byte_strlen;
    	if(str == null) return null;
    	
    	byte_strlen = str.getBytes().length;
    	// Too long: cut to length bytes by truncate, with no suffix.
    	if(byte_strlen > length) {
    		// 要填充的小于原值，截取字符串
    		str = truncate(str, length, "");
    	} else if(byte_strlen == length || "".equals(sign)) {
    		
    	} else {
    		while(byte_strlen < length) {
    			// 按sign的类型字符向右补齐
    			str += sign;
    			// Recounted on each pass because sign may be multibyte or longer than one char.
    			byte_strlen = str.getBytes().length;
    		}
    	}
    	return str;
    }
    public static String fillRightStringNotruncate(String str, int length, String sign) {
    	int byte_strlen;
    	if(str == null) return null;
    	
    	// A null or empty sign returns str as it is, which also keeps the loop below from running
    	// without end.
    	if(sign == null || sign.length() < 1) {
    		
    	} else {
	    	byte_strlen = str.getBytes().length;
	    	// Too long input is kept whole here: ("abcdef", 3, "0") gives "abcdef"; ("ab", 5, "0")
	    	// gives "ab000".
	    	if(byte_strlen > length) {
	    		// 要填充的小于原值，保持原值不截取
	    	} else if(byte_strlen == length) {
	    		
	    	} else {
	    		while(byte_strlen < length) {
	    			// 按sign的类型字符向右补齐
	    			str += sign;
	    			byte_strlen = str.getBytes().length;
	    		}
	    	}
    	}
    	
    	return str;
    }
    public static String fillLeftStringNotruncate(String str, int length, String sign) {
    	int byte_strlen;
    	if(str == null) return null;
    	
    	if(sign == null || sign.length() < 1) {
    		
    	} else {
	    	byte_strlen = str.getBytes().length;
	    	if(byte_strlen > length) {
	    		// 要填充的小于原值，保持原值不截取
	    	} else if(byte_strlen == length) {
	    		
	    	} else {
	    		while(byte_strlen < length) {
	    			// 按sign的类型字符向左补齐
	    			str = sign + str;
	    			byte_strlen = str.getBytes().length;
	    		}
	    	}
    	}
    	return str;
    }
    public static String fillRightString(String str, int length, String sign) {
    	int byte_strlen;
    	if(str == null) return null;
    	
    	if(sign == null || sign.length() < 1) {
    		
    	} else {
	    	byte_strlen = str.getBytes().length;
	    	if(byte_strlen > length) {
	    		// 要填充的小于原值，截取字符串
	    		str = truncate(str, length, "");
	    	} else if(byte_strlen == length) {
	    		
	    	} else {
	    		while(byte_strlen < length) {
	    			// 按sign的类型字符向右补齐
	    			str += sign;
	    			byte_strlen = str.getBytes().length;
	    		}
	    	}
    	}
    	
    	return str;
    }
    public static String fillLeftString(String str, int length, String sign) {
    	int byte_strlen;
    	if(str == null) return null;
    	
    	if(sign == null || sign.length() < 1) {
    		
    	} else {
	    	byte_strlen = str.getBytes().length;
	    	if(byte_strlen > length) {
	    		// 要填充的小于原值，截取字符串
	    		str = truncate(str, length, "");
	    	} else if(byte_strlen == length) {
	    		
	    	} else {
	    		while(byte_strlen < length) {
	    			// 按sign的类型字符向左补齐
	    			str = sign + str;
	    			byte_strlen = str.getBytes().length;
	    		}
	    	}
    	}
    	return str;
    }
    /**
    * 将字符串按照字节数长度截取
     * @param str
     * @param sublen 要截取的长度，负数表示从尾部开始
     * @param sign 加上表示省略号
     * @return
     */
    public static String truncate(String str, int sublen, String sign) {
    	if(str == null) {
    		return null;
    	}
    	// This early exit compares chars, not bytes; since a char is at least one byte, a string
    	// with fewer chars than sublen comes back uncut even if its bytes exceed sublen.
    	if(str.length() < sublen) {
    		return str;
    	}
    	int destlen = str.getBytes().length;
    	if(sublen > 0) {
			if(destlen <= sublen) return str;
			int byte_count = 0, iend = 0;
			int begin_index = 0, end_index = 0;
			// Counts a one-byte char as 1 and any other char as 2, and stops one char past the
			// limit. For "abcdef" and 3 the loop ends at iend 4, so "abc" is kept. For "a中" and 2
			// the count goes 1 then 3, so only "a" is kept. A char is never split.
			while(byte_count <= sublen) {
				if(str.substring(iend, iend + 1).getBytes().length == 1) {
					byte_count++;
				} else {
					byte_count += 2;
				}
				iend++;
			}
			StringBuffer st = new StringBuffer(str.substring(begin_index, end_index = iend - 1));
			// Always true here, because destlen <= sublen returned earlier; the sign is appended
			// after a cut.
			if (destlen > sublen) st.append(sign);
			return st.toString();
		}else {
			int begin_index = 0, end_index = 0;
			// A negative sublen asks for a tail of -sublen bytes; a tail longer than the whole
			// string is clamped to start 0.
			if((destlen + sublen) < 0) {
				begin_index = 0;
			} else {
				begin_index = destlen + sublen;
			}
			end_index = destlen;
			// begin_index and end_index are byte offsets. Walk back from the last character,
			// counting bytes as the branch above does, while the tail still fits between them.
			int byte_count = 0, ibegin = str.length();
			while(ibegin > 0) {
				byte_count += (str.substring(ibegin - 1, ibegin).getBytes().length == 1) ? 1 : 2;
				if(byte_count > end_index - begin_index) break;
				ibegin--;
			}
			// For "abcdef" and -2 the walk stops with ibegin 4, so "ef" is kept.
			StringBuffer st = new StringBuffer(str.substring(ibegin));
			// The sign goes in front of the tail when sublen is not below -destlen.
			if (-destlen <= sublen) st.insert(0, sign);
			return st.toString();
		}
    	
    }
    /**
     * <br> 转换成 cr
     * @param s
     * @return cr换行
     */
    public static String br2cr(String s) {
        String srtn = s;
        if(!isNullString(s)) {
	        // These patterns hold no regex metacharacters, so they match literally. The match is
	        // case-sensitive, so "<BR>" is left as it is.
	        srtn = srtn.replaceAll("<br>", "\r\n");
	        srtn = srtn.replaceAll("</br>", "\r\n");
	        srtn = srtn.replaceAll("</ br>", "\r\n");
        }
        return srtn;
    }
    /**
     * cr 换行转换成 <br>
     * @param s
     * @return 
     */
    public static String cr2br(String s) {
        String srtn = s;
        if(!isNullString(s)) {
        	// Only CRLF pairs become "<br>"; a lone "\n" or "\r" stays.
        	srtn = srtn.replaceAll("\r\n", "<br>");
        }
        return srtn;
    }
    /**
     * 去除右边的字符串
     * @param val
     * @param rightsplit
     * @return
     */
    public static String removeRightString(String val, String rightsplit) {
        String srtn = val;
        if(!isNull2String(val, rightsplit)) {
	        // Removes one copy at the end: ("a,b,,", ",") gives "a,b,". A rightsplit of "null" or
	        // "" counts as empty, so nothing is removed.
	        if(val.endsWith(rightsplit)) {
	        	srtn = val.substring(0, val.length() - rightsplit.length());
	        }
        }
        return srtn;
    }
    /**
     * 去除左边的字符串
     * @param val
     * @param leftsplit
     * @return
     */
    public static String removeLeftString(String val, String leftsplit) {
        String srtn = val;
        if(!isNull2String(val, leftsplit)) {
	        // Removes one leading copy: ("//x", "/") gives "/x".
	        if(val.startsWith(leftsplit)) {
	        	srtn = val.substring(leftsplit.length());
	        }
        }
        return srtn;
    }
    
    /**
     * 获取截断字符串
     * @param val
     * @param config ,格式 int 类型代表启始长度，int,int代表起始长度和结束长度
     * @return
     */
    public static String getTrimConfString(String val, String config) {
        String srtn = null;
        String[] strs = null;
        int iStart = 0, iEnd = 0;
        if(isNotNullString(val, config)) {
        	// A single number is a start index: ("abcdef", "3") gives "def". Two numbers are start
        	// and end: "2,5" gives "cde". A start of -1 with a positive end takes that many
        	// trailing chars: "-1,3" gives "def". Any config or length that does not fit gives
        	// null. The first part is also printed to standard output.
        	if(( strs = config.split(",")) != null && strs.length == 1 
        			&& BasicNumberUtil.isNumberString(strs[0])) {
        		System.out.println(strs[0]);
        		iStart = BasicNumberUtil.getNumber(strs[0]);
        		if(val.length() >= iStart) {
        			srtn = val.substring(iStart);
        		}
        	} else if(strs != null && strs.length == 2 
        			&& BasicNumberUtil.isNumberString(strs[0])
        			&& BasicNumberUtil.isNumberString(strs[1])) {
        		iStart = BasicNumberUtil.getNumber(strs[0]);
        		iEnd = BasicNumberUtil.getNumber(strs[1]);
        		if(iStart == -1 && iEnd > 0) { 
        			if(val.length() >= iEnd) {
        				srtn = val.substring(val.length() - iEnd);
        			}
        		} else if(iEnd > iStart) {
        			if(val.length() >= iEnd) {
	        			srtn = val.substring(iStart, iEnd);
        			}
        		}
        	}
        }
        return srtn;
    }
    
    /**
     * 获取Map参数
     * @param val
     * @return
     */
    public static Map getParseMapString(String val) {
    	// A TreeMap keeps the keys sorted; a repeated key keeps the last value.
    	TreeMap tMap = new TreeMap();
        String[] mainparts = null;
        String mainpart = null;
        
        String[] tempparts = null;
        String key = null;
        String value = null;
        if(isNotNullString(val)) {
        	if(( mainparts = val.split(";"))!= null && mainparts.length > 0) {
	        	for(int i=0;i<mainparts.length;i++) {
	                // "A=1;B;C=2=3" gives {A=1, B=""}. "C=2=3" splits into three parts and is
	                // skipped. "A=" splits to one part, because split drops trailing empty pieces,
	                // and so maps A to "". Keys are not trimmed.
	                tempparts = (mainpart=mainparts[i]).split("=");
	                if(tempparts != null && tempparts.length == 1) {
	                	// 例如 AAA
	                	key = tempparts[0];
	                	value = "";
	                	tMap.put(key, value);
	                }
	                else if(tempparts != null && tempparts.length == 2) {
	                	// 例如 AAA=ew
	                	key = tempparts[0];
	                	value = tempparts[1];
	                	tMap.put(key, value);
	                }
	            }
        	}
        }
        return tMap;
    }
    /**
     * 获取随机一串数字
     * @param siz
     * @return
     */
    public static String getRandomNumberString(int siz) {
        String rhar = "0123456789";
        String srtn = "";
        int inow = 0;
        for(int i=0;i<siz;i++) {
            // Math.random() is below 1, so the index truncates to 0..9 and substring never goes
            // past the end. siz of 0 or less gives "".
            inow = (int)(Math.random() * rhar.length());
            srtn += rhar.substring(inow, inow + 1);
        }
        return srtn;
    }
    /**
     * 获取随机一串数字 和 字母
     * @param siz
     * @return
     */
    public static String getRandomString(int siz) {
        String rhar = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String srtn = "";
        int inow = 0;
        for(int i=0;i<siz;i++) {
            // Same scheme over 36 symbols, digits and uppercase letters only.
            inow = (int)(Math.random() * rhar.length());
            srtn += rhar.substring(inow, inow + 1);
        }
        return srtn;
    }
	/**
	 * 检查email是否合法,合法返回true
	 * @param email
	 * @return
	 */
	public static boolean isEmailString(String email){
		Matcher matcher = null;
		if(isNotNullString(email)) {
		    // The part before @ is letters or digits, one of - | . _ at most between two of them;
		    // each character has one place in the pattern, so a non-match fails fast.
		    String eml = "^[a-z0-9A-Z]([-|\\._]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
		    Pattern p=Pattern.compile(eml);
		    matcher=p.matcher(email);
		}
		return matcher != null && matcher.matches();
	}
	/**
	 * 省份编码与名称对照表
	 * @return
	 */
	private static Hashtable getProvinceNames() {
		// A new table on each call. The keys are the two leading digits of an ID number.
		Hashtable pcodes = new Hashtable();
		pcodes.put("11", "北京");
		pcodes.put("12", "天津");
		pcodes.put("13", "河北");
		pcodes.put("14", "山西");
		pcodes.put("15", "内蒙古");
		pcodes.put("21", "辽宁");
		pcodes.put("22", "吉林");
		pcodes.put("23", "黑龙江");
		pcodes.put("31", "上海");
		pcodes.put("32", "江苏");
		pcodes.put("33", "浙江");
		pcodes.put("34", "安徽");
		pcodes.put("35", "福建");
		pcodes.put("36", "江西");
		pcodes.put("37", "山东");
		pcodes.put("41", "河南");
		pcodes.put("42", "湖北");
		pcodes.put("43", "湖南");
		pcodes.put("44", "广东");
		pcodes.put("45", "广西");
		pcodes.put("46", "海南");
		pcodes.put("50", "重庆");
		pcodes.put("51", "四川");
		pcodes.put("52", "贵州");
		pcodes.put("53", "云南");
		pcodes.put("54", "西藏");
		pcodes.put("61", "陕西");
		pcodes.put("62", "甘肃");
		pcodes.put("63", "青海");
		pcodes.put("64", "宁夏");
		pcodes.put("65", "新疆");
		pcodes.put("71", "台湾");
		pcodes.put("81", "香港");
		pcodes.put("82", "澳门");
		pcodes.put("91", "国外");
		return pcodes;
	}

	/**
	 * 验证身份证是否合法
	 * 
	 * @param id 身份证号码
	 * @return
	 */
	public static boolean isIDCardValidate(String id) {
		String result = "";
		String[] iso7064_ModuleCode = { "1", "0", "x", "9", "8", "7", "6", "5",
				"4", "3", "2" };
		String[] weights = { "7", "9", "10", "5", "8", "4", "2", "1", "6", "3",
				"7", "9", "10", "5", "8", "4", "2" };
		String tempid = "";
		int iSum = 0;

		// 号码长度 15位或18位
		if (!(id.length() == 15 || id.length() == 18)) {
			result = "号码长度应该是15位或18的!";
			System.out.println(result);
			return false;
		}

		// An 18-character ID drops its check char. A 15-digit one is widened by inserting "19"
		// after the first six digits, so "110105491231002" becomes "11010519491231002"; both give
		// 17 characters.
		if (id.length() == 18)
			tempid = id.substring(0, 17); // 18位去最后1位字符
		else if (id.length() == 15) {
			// 15位补成18位
			tempid = id.substring(0, 6) + "19" + id.substring(6, 15);

		}
		if (!BasicNumberUtil.isNumberString(tempid)) {
			result = "15位号码都应为数字 ; 18位号码除校验码外，都应为数字!";
			System.out.println(result);
			return false;
		}

		// 出生年月是否有效
		String strYear = tempid.substring(6, 10); // 年份
		String strMonth = tempid.substring(10, 12); // 月份
		String strDay = tempid.substring(12, 14); // 日
		if (!BasicDateUtil.isDateString(strYear + strMonth + strDay)) {
			result = "生日无效!";
			System.out.println(result);
			return false;
		}

		// 地区码是否有效
		Hashtable dllHS = getProvinceNames();

		// The province is checked by the first two digits against getProvinceNames.
		if (dllHS.get(tempid.substring(0, 2)) == null) {
			result = "地区编码错误";
			System.out.println(result);
			return false;
		}

		// 判断最后一位的值
		for (int i = 0; i < 17; i++) {
			String istring = String.valueOf(tempid.charAt(i));
			iSum += Integer.parseInt(istring) * Integer.parseInt(weights[i]);
		}
		int iCheckCode = iSum % 11;
		String checkcode = iso7064_ModuleCode[iCheckCode];
		tempid += checkcode;

		if (id.length() == 18) {
			// The check char is compared ignoring case, so "X" passes. A 15-digit ID has no check
			// char, so the computed one is only appended and not compared.
			if (!tempid.equalsIgnoreCase(id)) {
				result = "身份证无效，验证字母错误";
				System.out.println(result);
				return false;
			}
			System.out.println("身份地区:" + dllHS.get(tempid.substring(0, 2)));
			return true;
		} else {
			System.out.println("身份地区:" + dllHS.get(tempid.substring(0, 2)));
			return true;
		}
	}
	/**
	 * 获取身份证信息 男或女
	 * @param id
	 * @return
	 */
	public static String getIDCardSex(String id) {
		String sex = "";
		// The three digits read are the last three of a 15-digit ID, or the three before the check
		// char of an 18-digit one. Any other length leaves sex "", and Integer.parseInt("") throws
		// NumberFormatException.
		if(id.length() == 15) {
			sex = id.substring(id.length() - 3, id.length());
		}
		if(id.length() == 18) {
			sex = id.substring(id.length() - 4, id.length() - 1);
		}
		System.out.println(sex);
		//奇数男 偶数女
		if((Integer.parseInt(sex) % 2) == 0) {
			return "女";
		} else {
			return "男";
		}
	}
	/*
	 * 判断是否为电话号码，11位时须以0开头
	 */
	public static boolean isTelephoneCode(String t) {
		boolean bol = false;
		// null gives false. Lengths 7 and 8 pass with no check of their characters, and an
		// 11-character value passes only with a leading "0".
		if(t != null) {
			if(t.length() == 7 || t.length() == 8) {
				bol = true;
			} else if(t.length() == 11) {
				if(t.startsWith("0")) {
					bol = true;
				}
			} else {
				bol = true;
			}
		}
		return bol;
	}
}
