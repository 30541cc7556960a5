package com.networkbench.agent.impl.util;

import com.networkbench.agent.impl.reflect.error.FieldLookupException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

public final class ReflectionUtils {
	/**
	 * Returns the value of a field or null if the field is null.
	 */
	@SuppressWarnings("unchecked")
	public static <C, F> F getFieldValue(final Field field, final C instance) throws FieldAccessException {
		if (field == null) {
			NullGuard.check(field);
			return null;
		}

		F result = null;
		if (field != null) {
			field.setAccessible(true);
			try {
				// A null instance works only for static fields; for instance fields the failure is
				// wrapped below.
				result = (F) field.get(instance);
			} catch (ThreadDeath td) {
				throw td;
			} catch (Throwable t) {
				throw new FieldAccessException("Unable to get value of field", t);
			}
		}
		return result;
	}

	/**
	 * Finds a field matching a given type.
	 * 
	 */
	public static Field findFieldByType(final Class<?> containingClass, final Class<?> targetClass) throws FieldAccessException {
		Field foundField = null;
		Field[] fields = containingClass.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			// Matches subtypes of targetClass too, but only fields declared on this class, not
			// inherited ones.
			if (targetClass.isAssignableFrom(fields[i].getType())) {
				// A second match throws instead of picking either, so the result never depends on
				// declaration order.
				if (foundField != null) {
					throw new FieldAccessException("Field is ambiguous: " + foundField.getName() + ", " + fields[i].getName());
				}
				foundField = fields[i];
			}
		}
		if (foundField == null) {
			NullGuard.check(foundField);
			throw new FieldAccessException("Could not find field matching type: " + targetClass.getName());
		}
		foundField.setAccessible(true);
		return foundField;
	}

	/**
	 * Finds a field matching a given type. An exception is thrown if the there
	 * is an issue; if the field is not found, an exception is thrown only
	 * when shouldThrowException is set
	 * 
	 */
	public static Field findFieldByTypeOptional(final Class<?> containingClass, final Class<?> targetClass, boolean shouldThrowException)
			throws FieldLookupException {
		Field foundField = null;
		Field[] fields = containingClass.getDeclaredFields();
		for (int i = 0; i < fields.length; i++) {
			if (targetClass.isAssignableFrom(fields[i].getType())) {
				if (foundField != null) {
					throw new FieldLookupException("Field is ambiguous: " + foundField.getName() + ", " + fields[i].getName());
				}
				foundField = fields[i];
			}
		}
		// When nothing matches and shouldThrowException is false, null is returned; callers must
		// check.
		if (foundField != null) {
			foundField.setAccessible(true);
		} else {
			if (shouldThrowException) {
				{
					throw new FieldLookupException("Could not find field matching type: " + targetClass.getName());
				}
			}
		}

		return foundField;
	}

	/**
	 * Does not throw any exceptions when getting the fields value.
	 * 
	 */
	public static Object getFieldValueQuietly(final Field field, final Object object) {
		Object result = null;
		if (field != null) {
			field.setAccessible(true);
			try {
				result = field.get(object);
			} catch (ThreadDeath td) {
				throw td;
			} catch (Throwable t) {
			}
		}
		return result;
	}

	/**
	 * Copies all public fields from the given instance to destination instance.
	 * 
	 */
	public static void copyPublicFields(Class<?> clazz, Object instance, Object destinationInstance) throws IllegalArgumentException,
			IllegalAccessException {
		// Includes inherited public fields; both objects must be instances of clazz or set/get
		// throw IllegalArgumentException.
		Field[] fields = clazz.getFields();
		for (int i = 0; i < fields.length; i++) {
			fields[i].setAccessible(true);
			fields[i].set(destinationInstance, fields[i].get(instance));
		}
	}

	/**
	 * A convenience method to make accessible arrays of AccessibleObjects
	 * 
	 */
	public static void makeAccessible(AccessibleObject variable, AccessibleObject[] variables) {
		NullGuard.check(variable);
		if (variable != null) {
			variable.setAccessible(true);
		}
		// A null or empty array is skipped.
		if (variables != null && variables.length > 0) {
			makeAllAccessible(variables);
		}
	}

	/**
	 * A convenience method to make accessible arrays of AccessibleObjects
	 * 
	 */
	public static void makeAllAccessible(AccessibleObject[] variables) {
		NullGuard.check(variables);
		for (int i = 0; i < variables.length; i++) {
			final AccessibleObject accessibleObject = variables[i];
			NullGuard.check(accessibleObject);
			if (accessibleObject != null) {
				accessibleObject.setAccessible(true);
			}
		}
	}

	
	/**
     * 从对象查询域，如果对象没这个域则到父类查。
     * @param <T> 泛型
     * @param object 指定的对象
     * @param name 域的名字
     * @return 返回域的值
     * @throws Exception 域不存在
     */
    @SuppressWarnings("unchecked")
	public static <T> T readField(Object object, String name) throws Exception {
        // object must be non-null.
        Class<?> clazz = object.getClass();
        Field field = findFieldInHierarchy(clazz, name);
        if(field == null) {
			return null;
		}
        
        field.setAccessible(true);
        
        return (T) field.get(object);
    }
    
    /**
     * Walks from clazz up to Object, so a field in a subclass shadows one of the same name higher
     * up; private fields are found too.
     */
    private static Field findFieldInHierarchy(Class<?> clazz, String name) throws Exception {
        // 如果类中没有这个Field, 则继续在父类中查找
        Field field;
        try {
            field = clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            Class<?> superClass = clazz.getSuperclass();
            // 已到达类层次顶端，没有父类可查
            if (superClass == null) {
                // Not found anywhere: the exception from the topmost class propagates.
                throw e;
            } else {
                field = findFieldInHierarchy(superClass, name);
            }
        }
        return field;
    }
}
