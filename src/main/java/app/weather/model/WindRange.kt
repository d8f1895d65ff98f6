/*
 * Binds RangeValue's T to Wind, so each bound becomes a Wind.
 */
package app.weather.model

class WindRange : RangeValue<Wind>()
