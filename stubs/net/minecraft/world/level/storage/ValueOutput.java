// Stand-in.
package net.minecraft.world.level.storage;
import java.util.*;
public record ValueOutput(Map<String, Object> values) {
public ValueOutput child(String key) { var child = new ValueOutput(new HashMap<>()); values.put(key, child.values); return child; }
public void put(String key, Object value) { values.put(key, value); }
}
