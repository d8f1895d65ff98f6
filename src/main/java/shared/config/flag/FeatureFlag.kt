package shared.config.flag

/** A switch that a policy class turns on or off. */
abstract class FeatureFlag {
    abstract fun isEnabled(): Boolean
}
