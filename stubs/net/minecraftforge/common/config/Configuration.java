// Forge 1.7.10 stand-in: a config file in Forge's layout.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
    public static final String CATEGORY_GENERAL = "general";
    private final File file;
    private final Map<String, String> values = new HashMap<String, String>();
    private final Map<String, String> categories = new LinkedHashMap<String, String>();

    public Configuration(File file)
    {
        this.file = file;
    }

    public void load()
    {
        try
        {
            for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>())
            {
                String[] property = line.trim().split("[:=]", 3);
                if (property.length == 3 && property[0].matches("[BIS]"))
                {
                    // Keys by name only and ignores the category braces, unlike Forge, which keeps
                    // properties per category.
                    values.put(property[1], property[2]);
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
    {
        return Boolean.parseBoolean(get("B", "true|false", name, category, defaultValue, comment + " ["));
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
    {
        String value = get("I", "-?\\d{1,9}", name, category, defaultValue, comment + " [range: " + minValue + " ~ " + maxValue + ", ");
        return Math.max(minValue, Math.min(maxValue, Integer.parseInt(value)));
    }

    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
    {
        String value = get("S", "-?\\d*\\.?\\d+", name, category, defaultValue, comment + " [range: " + minValue + " ~ " + maxValue + ", ");
        return Math.max(minValue, Math.min(maxValue, Float.parseFloat(value)));
    }

    private String get(String type, String pattern, String name, String category, Object defaultValue, String comment)
    {
        String value = values.getOrDefault(name, "");
        value = value.matches(pattern) ? value : String.valueOf(defaultValue);
        categories.put(category, categories.getOrDefault(category, "") + "    # " + comment + "default: " + defaultValue + "]\n    " + type + ":" + name + "=" + value + "\n\n");
        return value;
    }

    public void save()
    {
        // Properties in the file that no getter asked for are dropped on save, unlike Forge, which
        // keeps every loaded property.
        String text = "";
        for (Map.Entry<String, String> category : categories.entrySet())
        {
            text += category.getKey() + " {\n" + category.getValue() + "}\n\n";
        }

        try
        {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.getBytes());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
