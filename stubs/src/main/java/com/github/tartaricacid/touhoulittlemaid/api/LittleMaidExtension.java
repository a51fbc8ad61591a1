// Stand-in for Touhou Little Maid (not the real mod): written from the mod's calls.
package com.github.tartaricacid.touhoulittlemaid.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LittleMaidExtension {
}
