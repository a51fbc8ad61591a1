// Stand-in for Minecraft 1.20.1 (not the real game): written from the mod's calls.
package net.minecraft.nbt;

public class ListTag extends java.util.AbstractList<net.minecraft.nbt.Tag> implements net.minecraft.nbt.Tag {
}
