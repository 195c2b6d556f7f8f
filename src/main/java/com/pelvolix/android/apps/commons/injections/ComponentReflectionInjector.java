package com.pelvolix.android.apps.commons.injections;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Injects any object through the component's own {@code void inject(X)} method for its class:
 * the one whose parameter is the object's class or, failing that, its nearest superclass or
 * interface that has one. Objects of a class the component has no method for are refused.
 */
public class ComponentReflectionInjector<C> implements Injector {

  private final Class<C> componentClass;
  private final C component;
  private final Map<Class<?>, Method> methods = new ConcurrentHashMap<>();

  public ComponentReflectionInjector(Class<C> componentClass, C component) {
    this.componentClass = componentClass;
    this.component = component;
  }

  public C getComponent() {
    return component;
  }

  @Override
  public void inject(Object target) {
    Method method = findInjectMethod(target.getClass());
    try {
      method.invoke(component, target);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) {
        throw (RuntimeException) cause;
      }
      throw new IllegalStateException(cause);
    }
  }

  private Method findInjectMethod(Class<?> targetClass) {
    Method method = methods.get(targetClass);
    if (method != null) {
      return method;
    }
    for (Class<?> type = targetClass; type != null; type = type.getSuperclass()) {
      method = injectMethodFor(type);
      if (method == null) {
        for (Class<?> implemented : type.getInterfaces()) {
          method = injectMethodFor(implemented);
          if (method != null) {
            break;
          }
        }
      }
      if (method != null) {
        methods.put(targetClass, method);
        return method;
      }
    }
    throw new IllegalArgumentException(componentClass.getSimpleName()
        + " has no inject method for " + targetClass.getName());
  }

  private Method injectMethodFor(Class<?> parameterType) {
    try {
      return componentClass.getMethod("inject", parameterType);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }
}
