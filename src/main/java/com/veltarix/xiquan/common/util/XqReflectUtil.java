/*
 * Wraps java.lang.reflect for bean-style classes. An instance holds one Class and resolves public
 * methods from a field name plus a prefix, while static helpers copy getter values into setters,
 * print an object field by field and draft MySQL CREATE TABLE text. Every name-derived lookup goes
 * through getMethodName, so accessors must follow the prefix-plus-capitalised-field-name pattern.
 * Only fields declared on the runtime class itself are read, not those of a superclass.
 */
package com.veltarix.xiquan.common.util;

import com.velribex.storehouse.DbStoreable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;

/**
 * 反射封装工具类
 *
 */
public class XqReflectUtil {
    /**
     * 反射操作的类
     */
    private Class<?>         cls  = null;
    /**
     * 对象内容的字段
     */
    private Field[] fields = null;

    /**
     * public reflect,所有的的使用反射的包装器都使用这个
     * 
     * @param _cls - target class
     */
    public XqReflectUtil(Class<?> _cls) {
        if (_cls == null) {
            throw new NullPointerException("_cls is null.");
        }

        this.cls = _cls;
    }

    /**
     * Caches getDeclaredFields on the first call, and later calls return that same array.
     */
    public Field[] getFields() {
        if (fields == null) {
            fields = cls.getDeclaredFields();
        }

        return fields;
    }

    /**
     * 获得Method方法
     * 
     * @param _field - 字段
     * @param _methodPrefix - 方法前缀
     * @param _parameterTypes - class[],参数列表,必须匹配上,否则会出错
     * @throws NoSuchMethodException
     */
    public Method getMethod(Field _field, String _methodPrefix, Class<?>[] _parameterTypes)
                                                                                           throws NoSuchMethodException {

        return getMethod(getMethodName(_field.getName(), _methodPrefix), _parameterTypes);
    }

    public Method getMethod(String _fieldName, String _methodPrefix, Class<?>[] _parameterTypes)
                                                                                                throws NoSuchMethodException {
        return getMethod(getMethodName(_fieldName, _methodPrefix), _parameterTypes);
    }

    public Method getMethod(String _fieldName, String _methodPrefix) throws NoSuchMethodException {
        return getMethod(getMethodName(_fieldName, _methodPrefix));
    }

    /**
     * 获取方法对象,根据方法名字
     * 
     * @param _methodName
     * @throws NoSuchMethodException
     */
    public Method getMethod(String _methodName) throws NoSuchMethodException {
        // Class.getMethod finds only public methods, inherited ones included, so a private
        // accessor throws NoSuchMethodException.
        return cls.getMethod(_methodName);
    }

    /**
     * 获得Method.
     * 
     * @param _methodName
     * @param _parameterTypes
     * @throws NoSuchMethodException
     */
    public Method getMethod(String _methodName, Class<?>[] _parameterTypes)
                                                                           throws NoSuchMethodException {
        return cls.getMethod(_methodName, _parameterTypes);
    }

    public Object newInstance() throws IllegalAccessException, InstantiationException {
        return cls.newInstance();
    }

    /**
     * 方法执行
     * 
     * @param _vo
     * @param method
     * @param _arg,not null
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     */
    public void invokeMethod(Object _vo, Method method, Object _arg) throws IllegalAccessException,
                                                                    InvocationTargetException {
        // Passes _arg as a single argument, so the method must take exactly one parameter.
        method.invoke(_vo, _arg);
    }

    public String getMethodName(Field field, String _methodPrefix) {
        return getMethodName(field.getName(), _methodPrefix);
    }

    /**
     * Uppercases only the first character, e.g. ("userName", "set") gives "setUserName"; an empty
     * field name makes substring throw StringIndexOutOfBoundsException.
     */
    public static String getMethodName(String _fieldName, String _methodPrefix) {
        String firstStr = _fieldName.substring(0, 1);

        StringBuilder sb = new StringBuilder();
        sb.append(_methodPrefix).append(firstStr.toUpperCase()).append(_fieldName.substring(1));

        return sb.toString();
    }

    /**
     * 对象内容复制, 通过getter/setter将orgin的字段值复制到dest, 名字含temp或query的字段跳过.
     * 
     * @param dest - target
     * @param orgin - orgin
     * @return dest, dest为null时返回orgin
     * @throws IllegalAccessException
     * @throws NoSuchMethodException
     * @throws InvocationTargetException
     */
    public static Object copy(Object dest, Object orgin) throws IllegalAccessException,
                                                        NoSuchMethodException,
                                                        InvocationTargetException {
        if (dest == null) {
            return orgin;
        }
        Class<?> clazz = dest.getClass();
        Method method = null;
        Field[] fields = clazz.getDeclaredFields();
        String fieldName = null;
        Class<?> targetClazz = null;
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            fieldName = field.getName();
            // Matching is by substring, so a field named attempts or queryId is skipped as well
            // and keeps its dest value; static fields are skipped too.
            if (Modifier.isStatic(field.getModifiers()) || fieldName.indexOf("temp") > -1
                || fieldName.indexOf("query") > -1) {
                continue;
            }
            field.setAccessible(true);
            // Fields come from dest's class, so orgin must be an instance of it or field.get
            // throws IllegalArgumentException. The raw value here only picks the getter prefix.
            Object obj = field.get(orgin);
            String prefix = "get";
            // A boolean field, boxed by field.get, or a non-null Boolean uses "is"; a null Boolean
            // falls back to "get".
            if (obj instanceof Boolean) {
                prefix = "is";
            }
            method = clazz.getMethod(getMethodName(fieldName, prefix));
            obj = method.invoke(orgin);
            targetClazz = field.getType();
            // The setter must take exactly the declared field type, e.g. int rather than Integer.
            // Otherwise getMethod throws and the copy stops, with earlier fields already written.
            method = clazz
                .getMethod(getMethodName(fieldName, "set"), new Class[] { targetClazz });
            method.invoke(dest, obj);
        }

        return dest;
    }

    /**
     * format the object to the general view.
     *
     * @param orgin
     */
    public static String toString(Object orgin) {
        if (orgin == null) {
            return "";
        }

        // Output looks like User[ID:5,age:3,name:x]: the simple class name, the key when orgin is
        // a DbStoreable, then name:value pairs read through getters.
        Class<?> clazz = orgin.getClass();
        Method method = null;
        Field[] fields = clazz.getDeclaredFields();
        StringBuilder sb = new StringBuilder();
        String className = clazz.getName();
        // Keeps the text after the last dot, so a.b.User gives User.
        sb.append(className.substring(className.lastIndexOf(".") + 1, className.length()))
            .append("[");

        if (orgin instanceof DbStoreable) {
            sb.append("ID:" + ((DbStoreable) orgin).getPKValue() + ",");
        }

        String fieldName = null;
        for (int i = 0; i < fields.length; i++) {
            try {
                Field field = fields[i];
                fieldName = field.getName();
                field.setAccessible(true);
                Object obj = field.get(orgin);
                String prefix = "get";
                if (obj instanceof Boolean) {
                    prefix = "is";
                }
                method = clazz.getMethod(getMethodName(fieldName, prefix));
                obj = method.invoke(orgin);
                // The getter runs before this check, so skipped fields still invoke their getters;
                // null values are left out.
                if (fieldName.indexOf("query") > -1 || obj == null
                    || fieldName.indexOf("temp") > -1) {
                    sb.append("");
                    continue;
                }

                if (obj instanceof Date) {
                    // Dates are rendered by XqDateUtil.getSecondStr instead of Date.toString.
                    obj = XqDateUtil.getSecondStr((Date) obj);
                }

                if (i == fields.length - 1) {
                    sb.append(fieldName).append(":").append(obj);
                } else {
                    sb.append(fieldName).append(":").append(obj).append(",");
                }
            } catch (Exception e) {
                // A failing field appends the exception text in place of its pair and the loop
                // continues, so field exceptions never escape.
                sb.append(e);
            }
        }
        sb.append("]");

        return sb.toString();
    }

    /**
     * Every line ends in CRLF: DROP and CREATE for getTableName, five fixed columns, one column
     * per non-static declared field, the id primary key, then the MyISAM and utf8 options.
     */
    public static String toCreateSql(DbStoreable orgin) {
        if (orgin == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("DROP TABLE IF EXISTS `" + orgin.getTableName() + "`;");
        appandSeparate(sb);
        sb.append("CREATE TABLE `" + orgin.getTableName() + "` (");
        appandSeparate(sb);
        sb.append("  `id` bigint(20) NOT NULL auto_increment,");
        appandSeparate(sb);
        sb.append("  `created_at` datetime default NULL,");
        appandSeparate(sb);
        sb.append("  `creator` varchar(255) default NULL,");
        appandSeparate(sb);
        sb.append("  `modifier` varchar(255) default NULL,");
        appandSeparate(sb);
        sb.append("  `updated_at` datetime default NULL,");
        appandSeparate(sb);
        Class<? extends DbStoreable> clazz = orgin.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            try {
                Field field = fields[i];
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                String fieldName = field.getName();
                field.setAccessible(true);
                sb.append("  `");

                sb.append(fieldName);
                sb.append("` ");
                Class<?> tClass = field.getType();
                // Types map by name: String to varchar(255), Date to datetime, byte to int(2) and
                // int to int; boxed Integer, long and every other type are not mapped.
                if ("java.lang.String".equals(tClass.getName())) {
                    sb.append("varchar(255) default NULL,");
                } else if ("java.util.Date".equals(tClass.getName())) {
                    sb.append("datetime default NULL,");
                } else if ("byte".equals(tClass.getName())) {
                    sb.append("int(2) default NULL,");
                } else if ("int".equals(tClass.getName())) {
                    sb.append("int default NULL,");
                } else {
                    // IllegalAccessError is an Error, not an Exception, so the catch below does
                    // not stop it and an unmapped field type aborts the whole method.
                    throw new IllegalAccessError("UNKNOWN type [" + tClass.getName()
                                                 + "], please add");
                }

            } catch (Exception e) {
                // Reflection exceptions are written into the SQL text itself, followed by the
                // usual line break.
                sb.append(e);

            }
            appandSeparate(sb);
        }
        sb.append("   PRIMARY KEY  (`id`)");
        appandSeparate(sb);
        sb.append("  ) ENGINE=MyISAM DEFAULT CHARSET=utf8;");
        appandSeparate(sb);
        return sb.toString();
    }

    private static void appandSeparate(StringBuilder sb) {
        sb.append("\r\n");
    }

    public static void main(String[] args) {
        try {
            // Loads the class by name, builds it with its no-arg constructor and prints its
            // getTableName result.
            Class<?> c = Class.forName("com.veltarix.xiquan.common.bean.xxx");
            Object bankVO = c.newInstance();
            Method method = c.getMethod("getTableName");
            System.err.println(method.invoke(bankVO));
            System.err.println(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    

}
