/*
 * Computes root lengths of '/'- or '\\'-separated paths, joins a child path onto a base, and
 * collapses "." and ".." segments. resolve returns a rooted child unchanged; otherwise it joins
 * base, separator and child, then passes the result to normalize. normalize consumes the leading
 * separators to choose the separator and absoluteness, keeps a drive prefix, then splits the rest
 * into segments and rebuilds them.
 */
package net.calnovan

import bq.g_2
import bq.j
import bq.z_2

object PathUtil {

  /**
   * Examples: "/a" gives 1, "\a" gives 1, "C:\a" gives 3, "a/b" gives -1; "C:/a" also gives -1,
   * because a drive letter counts only when followed by ':' and '\\'.
   */
  fun rootLength(path: z_2): Int {
    val b = path.a
    if (b.g() == 0) return -1

    if (b.n(0) == '/'.code.toByte()) return 1
    if (b.n(0) == '\\'.code.toByte()) {
      if (b.g() > 2 && b.n(1) == '\\'.code.toByte()) {
        // UNC path: the root ends at the next backslash after the leading "\\".
        val uncRootEnd = b.k(2, BACKSLASH.m())
        return if (uncRootEnd == -1) b.g() else uncRootEnd
      }
      return 1
    }
    if (b.g() > 2 && b.n(1) == ':'.code.toByte() && b.n(2) == '\\'.code.toByte()) {
      val c = b.n(0).toInt().toChar()
      if (c in 'a'..'z' || c in 'A'..'Z') {
        return 3
      }
    }
    return -1
  }

  fun resolve(
    base: z_2,
    child: z_2,
    normalize: Boolean
  ): z_2 {
    // A child with a root, or with a non-null child.k(), ignores base entirely.
    if (rootLength(child) != -1 || child.k() != null) return child
    // Base's separator wins over child's; the last fallback throws unless z_2.b is "/" or "\\".
    val sep: j =
      base.findSeparator()
        ?: child.findSeparator()
        ?: z_2.b.toSeparatorFromString()
    val buffer = g_2()
    buffer.h0(base.a)
    if (buffer.b > 0L) {
      buffer.h0(sep)
    }
    buffer.h0(child.a)
    return buffer.normalize(normalize)
  }

  /**
   * Slash is checked first, so a path with both kinds reports SLASH.
   */
  fun z_2.findSeparator(): j? {
    val b = a
    return when {
      j.l(b, SLASH) != -1 -> SLASH
      j.l(b, BACKSLASH) != -1 -> BACKSLASH
      else -> null
    }
  }

  fun g_2.normalize(normalize: Boolean): z_2 {
    val result = g_2()
    var separator: j? = null
    var slashCount = 0
    // The first leading separator fixes the separator; every one raises slashCount.
    while (C(0L, SLASH, SLASH.g()) ||
      C(0L, BACKSLASH, BACKSLASH.g())
    ) {
      val c = readByte()
      if (separator == null) separator = c.toSeparator()
      slashCount++
    }

    val parts = mutableListOf<j>()
    // Only two or more leading backslashes count as absolute here; "//a" takes the next branch and
    // keeps one slash.
    val isAbsolute =
      slashCount >= 2 && separator == BACKSLASH
    if (isAbsolute) {
      // Absolute path.
      val separator = separator!!
      result.h0(separator)
      result.h0(separator)
    } else if (slashCount > 0) {
      // Absolute path.
      result.h0(separator!!)
    } else {
      // Relative path.
      val tmp = x(SLASH_BACKSLASH)
      if (separator == null) {
        separator = if (tmp == -1L) {
          // There are no slashes in the input.
          z_2.b.toSeparatorFromString()
        } else {
          // There are no slashes in the prefix. Pick one from the path.
          n(tmp).toSeparator()
        }
      }
      if (separator == BACKSLASH &&
        b >= 2 &&
        n(1L) == ':'.code.toByte()) {
        val c = n(0L).toInt().toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') {
          // Prefixed with a Windows volume. 'C:', etc.
          if (tmp == 2L) {
            result.Q(this, 3L)
          } else {
            result.Q(this, 2L)
          }
        }
      }
    }

    // Any written prefix, including a drive such as "C:", makes ".." above it ignored.
    val absolute = result.b > 0L

    var element: j
    while (!B()) {
      val slash = x(SLASH_BACKSLASH)
      if (slash == -1L) {
        element = o(b)
      } else {
        element = o(slash)
        readByte() // Discard the slash.
      }

      // With normalize true: "a/../b" yields "b", "../a" keeps "..", "/../a" yields "/a". When
      // isAbsolute and one part remains, ".." is dropped without removing that part.
      if (element == DOT_DOT) { // "previous directory"
        when {
          absolute && parts.isEmpty() ->
            continue // Ignore attempts to navigate above an absolute path.
          !normalize || (!absolute && (parts.isEmpty() || parts.last() == DOT_DOT)) -> parts.add(element) // Keep dot-dot at the front of a relative path.
          !isAbsolute || parts.size != 1 -> {
            parts.removeLast()
          } // Clear a sibling to traverse 'upwards'.
        }
      } else if (element != DOT && element != j.d) {
        parts.add(element) // Don't include empty or current directory "." segments.
      }
    }

    val parentPath = parts.size
    for (i in 0 until parentPath) {
      if (i > 0) result.h0(separator!!)
      result.h0(parts[i])
    }

    // An empty result such as from "a/.." becomes ".".
    if (result.b == 0L) {
      result.h0(DOT)
    }

    return z_2(result.o(result.b))
  }

  fun Byte.toSeparator(): j {
    return when (this) {
      '/'.code.toByte() -> SLASH
      '\\'.code.toByte() -> BACKSLASH
      else -> throw IllegalArgumentException("not a directory separator: $this")
    }
  }

  /**
   * Any other value, including null, throws IllegalArgumentException, as toSeparator does for
   * other bytes.
   */
  fun String?.toSeparatorFromString(): j {
    return when (this) {
      "/" -> SLASH
      "\\" -> BACKSLASH
      else -> throw IllegalArgumentException("not a directory separator: $this")
    }
  }

  val SLASH = j.b("/")
  val BACKSLASH = j.b("\\")
  val SLASH_BACKSLASH = j.b("/\\")
  val DOT = j.b(".")
  val DOT_DOT = j.b("..")
}
