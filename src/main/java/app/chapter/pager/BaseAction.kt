/*
 * Abstract base for actions that implement Callback2, adding nothing of its own.
 */
package app.chapter.pager

abstract class BaseAction : Callback2
