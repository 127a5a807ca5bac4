// Stand-in for Fabric Loader's FabricLoader: the config folder under the game folder (system property standin.gameDir, default run).
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
    Path getConfigDir();

    static FabricLoader getInstance() {
        return () -> Path.of(System.getProperty("standin.gameDir", "run")).resolve("config");
    }
}
