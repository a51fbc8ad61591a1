package cn.lanvovik.eternal_food_mod_1789477527.brew;

/**
 * Accessor for the eternal fuel counter.
 */
public interface EternalFuelBrewingAccess {
    int eternal_food$getFuel();

    void eternal_food$setFuel(int fuel);
}
