// Forge 1.7.10 stand-in: the first loading event.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
    private final File configurationFile;

    public FMLPreInitializationEvent(File configurationFile)
    {
        this.configurationFile = configurationFile;
    }

    /**
     * Returns the file given; Forge builds it from the mod id.
     */
    public File getSuggestedConfigurationFile()
    {
        return configurationFile;
    }
}
