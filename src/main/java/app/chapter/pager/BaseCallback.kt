/*
 * Abstract base that implements Callback2 without adding members, so subclasses still supply
 * onResult.
 */
package app.chapter.pager

abstract class BaseCallback : Callback2 {
}
