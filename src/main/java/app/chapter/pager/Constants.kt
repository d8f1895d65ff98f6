/*
 * An empty class with no fields, members or behavior of its own.
 */
package app.chapter.pager

class Constants {
}
