/*
 * Base for keyframe-backed values that keeps one untyped value whose required runtime type depends
 * on the method using it. The JSON helpers share one path: optValue reads through toJson, and
 * putJsonValue reads through toJson, adds an entry and passes the object to writeJson. Neither
 * helper works unless a subclass overrides those methods.
 */
package app.animation;

import app.animation.value.Keyframe;
import app.collection.ArrayCache;
import app.frame.Frame;
import app.runtime.MutableStateFactory;
import app.source.CatchStreamerScreenKt;
import app.source.SourceValue;
import app.state.FrameSource;
import app.state.PropertyState;
import app.util.ValueChecks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for values held in {@link #value}. Methods that throw {@link AbstractMethodError} here are
 * meant to be overridden by the subclasses that use them.
 */
public abstract class BaseKeyframeAnimatableValue implements AnimatableValue {
  /**
   * Must be a List for isStatic, getKeyframes and toString, and an ArrayCache for loadCachedList;
   * any other runtime type makes those casts throw ClassCastException.
   */
  public Object value;
  public final int type;

  public BaseKeyframeAnimatableValue(Object value, int type) {
    this.type = type;
    this.value = value;
  }

  /**
   * Type 3 leaves value null, type 4 gets an empty ArrayList, type 6 the result of
   * MutableStateFactory.create(false), and every other type an ArrayCache.
   */
  public BaseKeyframeAnimatableValue(int type) {
    this.type = type;
    switch (type) {
      case 3:
        break;
      case 4:
        value = new ArrayList();
        break;
      case 6:
        value = MutableStateFactory.create(false);
        break;
      default:
        this.value = new ArrayCache();
        break;
    }
  }

  public PropertyState createPropertyState(int first, int second, int third, long constraint) {
    throw new AbstractMethodError();
  }

  public HashMap createHashMap() {
    return new HashMap();
  }

  // Returns the cached list for the index, or builds and caches it from the source's frames.
  public List loadCachedList(FrameSource frameSource, int i, long j) {
    ArrayCache arrayCache = (ArrayCache) value;
    List list = (List) arrayCache.get(i);
    if (list != null) {
      return list;
    }
    // On a miss each frame for index i is evaluated at time j. The cache key is i alone, so a
    // later call with the same i and another j returns this first list.
    List frames = frameSource.getFrames(i);
    List arrayList = new ArrayList(frames.size());
    for (int i2 = 0; i2 < frames.size(); i2++) {
      arrayList.add(((Frame) frames.get(i2)).atTime(j));
    }

    arrayCache.put(i, arrayList);
    return arrayList;
  }


  public JSONObject toJson() throws JSONException {
    throw new AbstractMethodError();
  }

  /**
   * Returns null when ValueChecks finds map empty, and an empty map when getKeyNames is empty.
   * Otherwise each key name with a non-empty entry in map maps that entry to the key name's value,
   * e.g. key names {a=x} and map {a=v} give {v=x}.
   */
  public HashMap filterMapByKeys(HashMap<String, String> map) {
    if (ValueChecks.isEmpty(map)) {
      return null;
    }
    HashMap<String, String> keyToAdapterMap = getKeyNames();
    if (ValueChecks.isEmpty(keyToAdapterMap)) {
      return new HashMap();
    }
    HashMap<String, String> resultMap = new HashMap<>();
    for (String key : keyToAdapterMap.keySet()) {
      String usValue = map.get(key);
      if (ValueChecks.isNotEmpty(usValue)) {
        resultMap.put(usValue, keyToAdapterMap.get(key));
      }
    }
    return resultMap;
  }

  /**
   * A missing key or an exception from toJson or opt gives defaultValue; Errors such as the base
   * toJson's AbstractMethodError are not caught.
   */
  public Object optValue(Object defaultValue, String key) {
    Object value = defaultValue;
    try {
      value = toJson().opt(key);
    } catch (Exception ignored) {
    }

    return value == null ? defaultValue : value;
  }


  public HashMap getKeyNames() {
    throw new AbstractMethodError();
  }

  public boolean hasDynamicProperty() {
    return false;
  }

  public boolean hasStaticValue() {
    throw new AbstractMethodError();
  }

  public boolean hasDynamicValue() {
    throw new AbstractMethodError();
  }


  /**
   * Does nothing if either argument is null; the boolean result is dropped, so only an
   * IllegalStateException from containsSource reaches the caller.
   */
  public void checkSourceInfo(CatchStreamerScreenKt sourceInfo, Object target) {
    if (sourceInfo != null && target != null) {
      containsSource(sourceInfo, target);
    }
  }

  public void writeJson(JSONObject json) {
    throw new AbstractMethodError();
  }

  public void putJsonValue(Object jsonValue, String key) {
    try {
      JSONObject baseObj = toJson();
      baseObj.put(key, jsonValue);
      writeJson(baseObj);
    } catch (JSONException jsonE) {
      throw throwUnchecked(jsonE);
    }
  }

  public void reset() {
    throw new AbstractMethodError();
  }


  // Searches the children recursively; without children every target counts as contained.
  public boolean containsSource(CatchStreamerScreenKt sourceInfo, Object target) {
    ArrayList arrayList = sourceInfo.children;
    if (arrayList != null) {
      for (int i = 0, size = arrayList.size(); i < size; i++) {
        Object obj = arrayList.get(i);
        if (obj instanceof SourceValue) {
          if (obj.equals(target)) {
            return true;
          }
        } else if (obj instanceof CatchStreamerScreenKt) {
          if (containsSource((CatchStreamerScreenKt) obj, target)) {
            return true;
          }
        } else {
          throw new IllegalStateException("Unexpected child source info " + obj);
        }
      }
      return false;
    }

    return true;
  }

  @Override
  public boolean isStatic() {
    switch (type) {

      default:
        List keyframes = (List) this.value;
        // An empty list is static, one keyframe defers to that keyframe, and two or more are never
        // static.
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }
  }

  @Override
  public List getKeyframes() {
    return (List) value;
  }

  @Override
  public String toString() {
    switch (type) {
      // Type 0 prints values=[...] for a non-empty list and an empty string for an empty one;
      // other types use Object.toString.
      case 0:
        StringBuilder sb = new StringBuilder();
        if (!((List) value).isEmpty()) {
          sb.append("values=");
          sb.append(Arrays.toString(((List) value).toArray()));
        }
        return sb.toString();
    }
    return super.toString();
  }

  // Rethrows a checked exception without wrapping or declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
    // At call sites T is inferred as RuntimeException, and the erased cast lets the checked
    // exception propagate unchanged.
    throw (T) throwable;
  }
}
