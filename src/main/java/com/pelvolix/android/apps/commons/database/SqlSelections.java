package com.pelvolix.android.apps.commons.database;

/**
 * WHERE clauses with placeholders, for values passed as selection arguments.
 */
final class SqlSelections {

  private SqlSelections() {
  }

  /**
   * "column NOT IN (?, ?, ...)" with one placeholder per value, or null (no condition) when there
   * are no values.
   */
  static String notIn(String column, String[] values) {
    if (values == null || values.length == 0) {
      return null;
    }
    StringBuilder where = new StringBuilder(column).append(" NOT IN (");
    for (int i = 0; i < values.length; i++) {
      where.append(i == 0 ? "?" : ", ?");
    }
    return where.append(")").toString();
  }

  /**
   * Joins two conditions with AND; either may be null.
   */
  static String and(String first, String second) {
    if (first == null) {
      return second;
    }
    return second == null ? first : "(" + first + ") AND (" + second + ")";
  }
}
