package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/** Stand-in for Forge's config spec: values with their comments under their sections of a TOML file, through NightConfig. */
public class ForgeConfigSpec {

    private final List<ConfigValue<?>> values;
    private CommentedFileConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /** Loads the file, sets a value that is missing, out of range or of the wrong type back to its default, writes the file. */
    public void setConfig(CommentedFileConfig config) {
        this.config = config;
        config.load();
        for (ConfigValue<?> value : values) {
            if (!value.valid.test(config.get(value.path))) {
                config.set(value.path, value.defaultValue);
            }
            config.setComment(value.path, value.comment);
        }
        config.save();
    }

    public static class Builder {

        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /**
         * This stub adds the name as a single path step even if it contains a dot. Forge's Builder
         * splits a dotted name into several steps, both here and in define.
         */
        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return add(new ConfigValue<>(), name, defaultValue, defaultValue.getClass()::isInstance);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue, Boolean.class::isInstance);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, v -> v instanceof Integer && (int) v >= min && (int) v <= max);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(), name, defaultValue, v -> v instanceof Double && (double) v >= min && (double) v <= max);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Predicate<Object> valid) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.comment = comment;
            value.valid = valid;
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {

        List<String> path;
        T defaultValue;
        String comment;
        Predicate<Object> valid;
        ForgeConfigSpec spec;

        public T get() {
            return spec.config.get(path);
        }

        public void set(T value) {
            spec.config.set(path, value);
        }

        public void save() {
            spec.config.save();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }
}
