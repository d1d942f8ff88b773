/*
 * Declares keys on a night-config ConfigSpec with comments kept per key path; setConfig corrects a
 * loaded config against that spec, and each value object reads its key from that config.
 */
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for Forge's config spec, which is not rebuilt here. night-config's ConfigSpec checks
 * and corrects the values.
 */
public class ForgeConfigSpec
{
    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new HashMap<>();
    private CommentedConfig config;

    // Puts the default back in place of every value that is missing or fails its check, and saves
    // a file config where anything was corrected.
    public void setConfig(CommentedConfig config)
    {
        this.config = config;
        int corrected = spec.correct(config);
        comments.forEach(config::setComment);
        if (corrected > 0 && config instanceof FileConfig)
        {
            ((FileConfig) config).save();
        }
    }

    public static class Builder
    {
        private final ForgeConfigSpec built = new ForgeConfigSpec();
        private List<String> path = List.of();
        private String comment;

        public Builder comment(String comment)
        {
            this.comment = comment;
            return this;
        }

        /**
         * A name with dots stays a single key here, unlike Forge, whose push and define split
         * names at dots into nested keys.
         */
        public Builder push(String name)
        {
            path = path(name);
            return this;
        }

        public Builder pop()
        {
            path = path.subList(0, path.size() - 1);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max)
        {
            List<String> path = path(name);
            // Unlike Forge, no range line is added to this key's comment.
            built.spec.defineInRange(path, defaultValue, min, max);
            return built.new IntValue(path);
        }

        public BooleanValue define(String name, boolean defaultValue)
        {
            List<String> path = path(name);
            built.spec.define(path, defaultValue);
            return built.new BooleanValue(path);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                Predicate<Object> elementValidator)
        {
            List<String> path = path(name);
            built.spec.defineList(path, defaultValue, elementValidator);
            return built.new ConfigValue<>(path);
        }

        public ForgeConfigSpec build()
        {
            return built;
        }

        // The names pushed so far plus this one; the comment set before it goes with it.
        private List<String> path(String name)
        {
            List<String> path = new ArrayList<>(this.path);
            path.add(name);
            if (comment != null)
            {
                built.comments.put(path, comment);
                comment = null;
            }
            return path;
        }
    }

    public class ConfigValue<T>
    {
        private final List<String> path;

        ConfigValue(List<String> path)
        {
            this.path = path;
        }

        public T get()
        {
            return config.get(path);
        }
    }

    public class IntValue extends ConfigValue<Integer>
    {
        IntValue(List<String> path)
        {
            super(path);
        }
    }

    public class BooleanValue extends ConfigValue<Boolean>
    {
        BooleanValue(List<String> path)
        {
            super(path);
        }
    }
}
