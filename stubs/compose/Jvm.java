// Not a stand-in: reflective calls for the stand-ins, to Kotlin functions and constructors whose JVM names or forms Java cannot spell (inline-class mangling such as Text--4IGK_g, synthetic $default forms).
package compose;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds a method or constructor whose parameter types fit the runtime classes of the arguments,
 * caches it and invokes it, passing on a target's unchecked exceptions and errors as they are and
 * wrapping checked ones.
 */
public final class Jvm {
    private static final ConcurrentHashMap<String, Executable> CACHE = new ConcurrentHashMap<>();

    private Jvm() {
    }

    /** Calls the static (or, with a receiver first in args, instance) method `name` of owner whose parameters fit args. */
    public static Object call(Class<?> owner, String name, Object... args) {
        Method m = (Method) find(owner, name, args);
        try {
            return java.lang.reflect.Modifier.isStatic(m.getModifiers())
                    ? m.invoke(null, args)
                    : m.invoke(args[0], java.util.Arrays.copyOfRange(args, 1, args.length));
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the constructor of owner whose parameters fit args (a trailing DefaultConstructorMarker takes null). */
    public static <T> T make(Class<T> owner, Object... args) {
        Constructor<?> c = (Constructor<?>) find(owner, "<init>", args);
        try {
            return owner.cast(c.newInstance(args));
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a (possibly private) static field. */
    public static Object field(Class<?> owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Executable find(Class<?> owner, String name, Object[] args) {
        StringBuilder key = new StringBuilder(owner.getName()).append('#').append(name);
        for (Object a : args) {
            key.append(',').append(a == null ? "null" : a.getClass().getName());
        }
        // The key holds each argument's runtime class, with null written as "null", so later calls
        // with the same classes reuse the first fitting executable found; a failed lookup throws
        // out of computeIfAbsent and stores nothing.
        return CACHE.computeIfAbsent(key.toString(), k -> {
            Executable[] all = name.equals("<init>") ? owner.getDeclaredConstructors() : owner.getMethods();
            for (Executable e : all) {
                if (e instanceof Method && !((Method) e).getName().equals(name)) {
                    continue;
                }
                Class<?>[] types = e.getParameterTypes();
                boolean isStatic = java.lang.reflect.Modifier.isStatic(e.getModifiers()) || e instanceof Constructor;
                int offset = isStatic ? 0 : 1;
                if (types.length + offset != args.length) {
                    continue;
                }
                if (!isStatic && !owner.isInstance(args[0])) {
                    continue;
                }
                boolean fits = true;
                for (int i = 0; i < types.length && fits; i++) {
                    fits = fitsType(types[i], args[i + offset]);
                }
                if (fits) {
                    e.setAccessible(true);
                    return e;
                }
            }
            throw new IllegalStateException("no " + k);
        });
    }

    private static boolean fitsType(Class<?> type, Object arg) {
        if (arg == null) {
            return !type.isPrimitive();
        }
        if (type.isPrimitive()) {
            return (type == int.class && arg instanceof Integer) || (type == long.class && arg instanceof Long)
                    || (type == float.class && arg instanceof Float) || (type == boolean.class && arg instanceof Boolean)
                    || (type == double.class && arg instanceof Double);
        }
        return type.isInstance(arg);
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }
}
