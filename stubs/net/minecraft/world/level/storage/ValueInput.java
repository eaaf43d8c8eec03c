// Stand-in.
package net.minecraft.world.level.storage;
import java.util.*;
public record ValueInput(Map<String, Object> values) {
public ValueInput childOrEmpty(String key) { return new ValueInput((Map<String, Object>) values.getOrDefault(key, Map.of())); }
}
