/*
 * Provides reflection helpers for bean-style objects. Accessor names are built from a field name
 * by upper-casing its first letter and prepending a prefix. Public methods are looked up on a
 * wrapped class, and the instance caches that class's non-static fields. The static helpers work
 * on the runtime class of the object passed in: they copy values between two objects through
 * getters and setters, render an object as "Name[field:value,...]" text, and generate a MySQL
 * drop-and-create script from a DbStoreable's declared fields.
 */
package com.velribex.storehouse.util;

import com.velribex.storehouse.DbStoreable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Date;

/**
 * 说明：反射封装工具类
 * 
 */
@SuppressWarnings("all")
public class ReflectUtil {
	/**
	 * Null until the first getFields call, then holds cls's non-static declared fields; declared
	 * fields exclude inherited ones.
	 */
	private Field[] fields = null;
	private Class<?> cls;
	
	/**
	 * Rejecting null here means every later lookup has a class to work on.
	 */
	public ReflectUtil(Class<?> _cls) {
		if(_cls==null) throw new NullPointerException("_cls is null.");
		this.cls = _cls;
	}

	public Field[] getFields() {
		if(fields==null) {
			this.fields = Arrays.stream(cls.getDeclaredFields()).filter(f -> !Modifier.isStatic(f.getModifiers())).toArray(Field[]::new); // static fields are no columns
		}
		return this.fields;
	}
	
	/**
	 * 根据field的名字，组建一个方法出来
	 * @param field 字段
	 * @param surfix 方法名前缀
	 * @param args 方法参数形式
	 * @return
	 * @throws NoSuchMethodException
	 */
	public Method getMethod(Field field, String surfix, Class<?>[] args) throws NoSuchMethodException {
		return getMethod(getMethodName(field.getName(), surfix), args);
	}
	
	public Method getMethod(String fieldName, String surfix, Class<?>[] args) throws NoSuchMethodException {
		return getMethod(getMethodName(fieldName, surfix), args);
	}
	
	public Method getMethod(String fieldName, String string) throws NoSuchMethodException {
		return getMethod(getMethodName(fieldName, string));
	}
	
	/**
	 * Class.getMethod finds only public methods, inherited ones included, and throws
	 * NoSuchMethodException when no method matches.
	 */
	public Method getMethod(String method) throws NoSuchMethodException {
		return cls.getMethod( method );
	}
	
	public Method getMethod(String method, Class<?>[] args) throws NoSuchMethodException {
		return cls.getMethod( method, args );
	}
	
	public Object newInstance() throws IllegalAccessException, InstantiationException {
		// Class.newInstance needs an accessible no-argument constructor.
		return cls.newInstance();
	}
	
	public void invokeMethod(Object _object, Method _method, Object _obj) throws IllegalAccessException, InvocationTargetException {
		_method.invoke( _object, _obj );
	}

	/**
	 * 拼装一个方法名出来 get + ***
	 * @param field
	 * @param surfix
	 * @return
	 */
	public String getMethodName(Field field, String surfix) {
		return getMethodName(field.getName(), surfix);
	}
	
	/**
	 * 根据字段名得到一个方法名，剔开开头字母和前缀的方法名
	 * @param fieldName 字段名
	 * @param surfix 方法名前缀
	 * @return
	 */
	public static String getMethodName(String fieldName, String surfix) {
		// Example: "userName" with "get" gives "getUserName". An empty field name throws
		// StringIndexOutOfBoundsException at substring(0, 1), and a null prefix becomes the text
		// "null" through String.valueOf.
		String _start = fieldName.substring( 0, 1 ).toUpperCase();
		String _end = fieldName.substring( 1 );
		return new StringBuilder(String.valueOf(surfix)).append(_start).append(_end).toString();
	}
	
	/**
	 *  
	 *  对象值拷贝
	 *  @param object1
	 *  @param object2
	 *  @exception IllegalAccessException
	 *  @exception NoSuchMethodException
	 *  @exception InvocationTargetException
	 */
	public static Object copy( Object object1, Object object2) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Copies each non-static field of object1's class from object2 into object1, reading
		// through object2's public getter and writing through object1's setter, which must take
		// the field's declared type. object2 must be an instance of that class or field.get throws
		// IllegalArgumentException. A null object1 returns object2 unchanged.
		if( object1 == null )
			return object2;
		
		Class<?> cls = object1.getClass();
		Field[] fields = cls.getDeclaredFields();

		for( int i = 0; i < fields.length; i ++ ) {
			Field field = fields[ i ];
			if (Modifier.isStatic(field.getModifiers())) continue; // 静态字段不参与拷贝
			String _name = field.getName();

			field.setAccessible(true);
			Object obj = field.get( object2 );
	
			String surfix = "get"; // 传入的对象的方法前缀
			// field.get boxes a primitive boolean, so both boolean kinds pick the "is" getter,
			// e.g. active = true gives isActive. A Boolean field holding null falls back to "get".
			if (obj instanceof Boolean) {
				surfix = "is";
			}
			Method _method = cls.getMethod( getMethodName(_name, surfix) );
			Object obj_value = _method.invoke( object2 );
			
			// The getter was already looked up and called above, so fields whose names contain
			// temp or query still need a public getter, or the copy throws before reaching this
			// skip.
			if (_name.indexOf("temp")>-1 || _name.indexOf("query")>-1) continue; // 含temp的字段不参与更新,含query的不参与更新
			
			Method _method_set = cls.getMethod( getMethodName(_name, "set"), new Class[]{ field.getType() });
			_method_set.invoke( object1, obj_value );
		}
		
		return object1;
	}

	/**
	 *  toString操作。
	 *  将对象值输出
	 */
	public static String toString(Object _obj) {
		// Builds text such as "User[ID:7,name:Tom]": the simple class name, the primary key when
		// the object is a DbStoreable, then name:value for each declared field read through its
		// public getter. Static fields are included here.
		if( _obj == null )
			return "";
		
		Class<?> cls = _obj.getClass();
		Field[] fields = cls.getDeclaredFields();
		StringBuilder sb = new StringBuilder();
		
		String front = cls.getName();
		sb.append( front.substring( front.lastIndexOf( "." ) + 1, front.length() ).concat( "[" ) );
		
		if(_obj instanceof DbStoreable) {
			DbStoreable dStoreable = (DbStoreable)_obj;
			sb.append("ID:" + dStoreable.getPKValue() + ",");
		}
		
		for( int i = 0; i < fields.length; i ++ ) {
			try {
				Field field = fields[ i ];
				String _name = field.getName();
				field.setAccessible(true);
				Object obj = field.get( _obj );
				
				String surfix = "get"; // 传入的对象的方法前缀
				if (obj instanceof Boolean) {
					surfix = "is";
				}						
				Method _method = cls.getMethod( getMethodName(_name, surfix) );
				Object obj_value = _method.invoke( _obj );
				
				// 含query的字段不参与toString，值为空的字段不参与，含temp的字段也不参与
				if (_name.indexOf("query")>-1 || obj_value==null || _name.indexOf("temp")>-1) {
					sb.append("");
				} else {			
					if(obj_value instanceof Date) { //当参数为时间或者时间类型
						obj_value = DateUtil.getSecondStr((Date)obj_value);
					}
					
					// The comma is left off only after the field with the last index.
					if( i == fields.length - 1 )
						sb.append(_name).append(":").append(obj_value);
					else
						sb.append(_name).append(":").append(obj_value).append(",");
				}
			} catch (Exception e) {
				// A failure on one field, such as a missing getter, is written into the text as
				// the exception's string, and the loop goes on to the next field.
				sb.append(e);
			}
		}
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * 根据配置生成建表脚本
	 * 默认 ID从1开始，自动增长
	 * @param table DbStoreable
	 */
	public static String toCreateSql(DbStoreable table) {
		// Emits a CRLF-separated MySQL script with these parts: a DROP TABLE, a CREATE TABLE with
		// five fixed columns, one column per non-static field of the table's own class
		// (getDeclaredFields skips inherited fields), then the primary key and engine lines. A
		// null table yields "".
		if(table!=null) {
			StringBuilder sb = new StringBuilder();
			//第一部分
			sb.append("DROP TABLE IF EXISTS `"+table.getTableName()+"`;");
			//第二部分
			appandSeparate(sb);
			sb.append("CREATE TABLE `"+table.getTableName()+"` (");
			//第三部分,默认表的公共部分
			appandSeparate(sb);
			sb.append("  `id` bigint(20) NOT NULL auto_increment,");
			//创建时间
			appandSeparate(sb);
			sb.append("  `created_at` datetime default NULL,");
			//创建人名称
			appandSeparate(sb);
			sb.append("  `creator` varchar(255) default NULL,");
			//修改人名字
			appandSeparate(sb);
			sb.append("  `modifier` varchar(255) default NULL,");
			//最后更新时间
			appandSeparate(sb);
			sb.append("  `updated_at` datetime default NULL,");
			
			//第四部分，私有部分
			appandSeparate(sb);
			Class<?> cls = table.getClass();
			Field[] fields = cls.getDeclaredFields();
			
			for( int i = 0; i < fields.length; i ++ ) {
				try {
					Field field = fields[ i ];
					if (Modifier.isStatic(field.getModifiers())) continue; // 静态字段不是列
					String _name = field.getName();
					field.setAccessible(true);
	
					sb.append("  `");
					sb.append(_name);
					sb.append("` ");
					
					Class<?> type = field.getType();
					// Types are matched by exact name, so wrappers such as Integer or Long reach
					// the else branch. Example: a String field title gives "  `title` varchar(255)
					// default NULL,".
					if("java.lang.String".equals(type.getName())) {
						sb.append("varchar(255) default NULL,");
					} else if("java.util.Date".equals(type.getName())) { //当参数为时间或者时间类型
						sb.append("datetime default NULL,");
					} else if("byte".equals(type.getName())) {
						sb.append("int(2) default NULL,");
					} else if("int".equals(type.getName())) {
						sb.append("int default NULL,");
					} else {
						// IllegalAccessError is an Error, not an Exception, so the catch below
						// does not take it and it propagates out of toCreateSql.
						throw new IllegalAccessError("UNKNOWN type ["+type.getName()+"], please add");
					}
				} catch (Exception e) {
					// Other exceptions are written into the script text instead.
					sb.append(e);
				}
				// Each column line already ends with a comma, which the PRIMARY KEY line that
				// follows the last column depends on.
				appandSeparate(sb);
			}
			
			//第五部分，固定的字符串
			sb.append("   PRIMARY KEY  (`id`)");
			appandSeparate(sb);
			sb.append("  ) ENGINE=MyISAM DEFAULT CHARSET=utf8;");
			appandSeparate(sb);
			return sb.toString();
		} else {
			return "";
		}
	}
	
	//数据库分段
	private static void appandSeparate(StringBuilder sb){
		// Uses CRLF line endings.
		sb.append("\r\n");
	}
}
