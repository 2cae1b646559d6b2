/*
 * Part of the replacement for the application server (the real server can't be had).
 * Reads one part of a data request (the text between two '~') and turns it into SQL whose values are
 * parameters.
 */
package appserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {

    enum Kind { SELECT, INSERT, UPDATE, DELETE }

    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z0-9_]+");
    private static final Pattern DISTINCT = Pattern.compile("(?i)distinct\\s+([A-Za-z0-9_]+)");
    private static final Pattern COUNT = Pattern.compile("(?i)count\\(\\*\\)");
    private static final Pattern ORDINAL = Pattern.compile("(\\d+)([a-z]*)_(.+)", Pattern.DOTALL);
    private static final Pattern OPERATOR = Pattern.compile("\\s*(<=|>=|!=|<>|=|<|>)\\s*");
    private static final Pattern LITERAL = Pattern.compile("'([^']*)'|(-?\\d+(?:\\.\\d+)?)");
    private static final Pattern AND_TERM = Pattern.compile(
            "(?i)\\s*and\\s+([A-Za-z0-9_]+)\\s*(<=|>=|!=|<>|=|<|>)\\s*(?:'([^']*)'|(-?\\d+(?:\\.\\d+)?))");
    /** A condition on a computed value, e.g. acos(sin(12.9) * sin(lt) + ...) * 6371 (grocery distance). */
    private static final Pattern EXPRESSION = Pattern.compile("[A-Za-z0-9_.\\s*+\\-/()]+");
    private static final Pattern CALL = Pattern.compile("([A-Za-z_][A-Za-z0-9_]*)\\s*\\(");

    Kind kind;
    /** The table as the request writes it; reply keys repeat it. */
    String table;

    private final List<Field> fields = new ArrayList<>();
    private final List<String> columns = new ArrayList<>();
    private final List<String> values = new ArrayList<>();
    private boolean setForm;
    private final StringBuilder where = new StringBuilder();
    private final List<String> whereValues = new ArrayList<>();
    private final List<String> orderBy = new ArrayList<>();

    private static final class Field {
        final String key;
        final String sql;
        final int number;
        final String suffix;

        Field(String key, String sql, int number, String suffix) {
            this.key = key;
            this.sql = sql;
            this.number = number;
            this.suffix = suffix;
        }
    }

    /** Parses one part; throws IllegalArgumentException when the text can't be read. */
    static Request parse(String text) {
        Request r = new Request();
        for (String pair : text.split("&")) {
            pair = pair.trim();
            if (!pair.isEmpty()) {
                r.addPair(pair);
            }
        }
        r.decideKind();
        return r;
    }

    /** Select keys as requested (e.g. "9a_street", "1_count(*)"), in column order. */
    List<String> keys() {
        List<String> keys = new ArrayList<>();
        for (Field f : fields) {
            keys.add(f.key);
        }
        return keys;
    }

    boolean hasColumn(String column) {
        return columns.contains(column.toLowerCase(Locale.ROOT));
    }

    void addInsertValue(String column, String value) {
        columns.add(column);
        values.add(value);
    }

    String sql() {
        String name = table.toLowerCase(Locale.ROOT);
        StringBuilder sql = new StringBuilder();
        switch (kind) {
            case SELECT:
                sql.append("SELECT ");
                for (int i = 0; i < fields.size(); i++) {
                    sql.append(i == 0 ? "" : ", ").append(fields.get(i).sql);
                }
                sql.append(" FROM ").append(name);
                appendWhere(sql);
                if (!orderBy.isEmpty()) {
                    sql.append(" ORDER BY ").append(String.join(", ", orderBy));
                }
                break;
            case INSERT:
                sql.append("INSERT INTO ").append(name).append(" (").append(String.join(", ", columns))
                        .append(") VALUES (");
                for (int i = 0; i < columns.size(); i++) {
                    sql.append(i == 0 ? "?" : ", ?");
                }
                sql.append(")");
                break;
            case UPDATE:
                sql.append("UPDATE ").append(name).append(" SET ");
                for (int i = 0; i < columns.size(); i++) {
                    sql.append(i == 0 ? "" : ", ").append(columns.get(i)).append(" = ?");
                }
                appendWhere(sql);
                break;
            default:
                sql.append("DELETE FROM ").append(name);
                appendWhere(sql);
                break;
        }
        return sql.toString();
    }

    List<String> parameters() {
        List<String> all = new ArrayList<>();
        if (kind == Kind.INSERT || kind == Kind.UPDATE) {
            all.addAll(values);
        }
        if (kind != Kind.INSERT) {
            all.addAll(whereValues);
        }
        return all;
    }

    private void appendWhere(StringBuilder sql) {
        if (where.length() > 0) {
            sql.append(" WHERE ").append(where);
        }
    }

    private void addPair(String pair) {
        int hash = pair.indexOf('#');
        if (hash < 0) {
            // order by: "__o__col" or "tbl.__o__col"
            String key = pair.substring(pair.indexOf('.') + 1);
            if (!key.startsWith("__o__")) {
                throw new IllegalArgumentException("pair without '#': " + pair);
            }
            orderBy.add(identifier(key.substring(5)));
            return;
        }
        String left = pair.substring(0, hash);
        String value = pair.substring(hash + 1);
        int dot = left.indexOf('.');
        if (dot <= 0) {
            throw new IllegalArgumentException("pair without table: " + pair);
        }
        String tbl = left.substring(0, dot).trim();
        String key = left.substring(dot + 1).trim();
        if (tbl.equalsIgnoreCase("role")) {
            return; // the role prefix "role.role#<r>&"
        }
        identifier(tbl);
        if (table == null) {
            table = tbl;
        } else if (!table.equalsIgnoreCase(tbl)) {
            throw new IllegalArgumentException("two tables in one request: " + table + ", " + tbl);
        }
        if (key.regionMatches(true, 0, tbl + ".", 0, tbl.length() + 1)) {
            key = key.substring(tbl.length() + 1); // doubled prefix "tbl.tbl.col"
        }

        if (key.endsWith("_?") || key.endsWith("_?$") || key.endsWith("_?+")) {
            addCondition(key, value);
        } else if (value.trim().equals("?")) {
            addField(key);
        } else if (value.trim().startsWith("=")) {
            setForm = true;
            addValue(withoutOrdinal(key), value.trim().substring(1));
        } else if (key.endsWith("=")) {
            setForm = true; // "col=#'v'"
            addValue(withoutOrdinal(key.substring(0, key.length() - 1)), value);
        } else {
            addValue(withoutOrdinal(key), value);
        }
    }

    private void addField(String key) {
        Matcher m = ORDINAL.matcher(key);
        int number = Integer.MAX_VALUE;
        String suffix = "";
        String expr = key;
        if (m.matches()) {
            number = Integer.parseInt(m.group(1));
            suffix = m.group(2);
            expr = m.group(3);
        }
        expr = expr.trim();
        String sql;
        Matcher distinct = DISTINCT.matcher(expr);
        if (COUNT.matcher(expr).matches()) {
            sql = "COUNT(*)";
        } else if (distinct.matches()) {
            sql = "DISTINCT " + distinct.group(1);
        } else {
            sql = identifier(expr);
        }
        Field field = new Field(key, sql, number, suffix);
        // ordinals order the columns: 1..9, 9a..9z, 9aa.., 10..
        int at = fields.size();
        while (at > 0 && compare(fields.get(at - 1), field) > 0) {
            at--;
        }
        fields.add(at, field);
    }

    private static int compare(Field a, Field b) {
        if (a.number != b.number) {
            return Integer.compare(a.number, b.number);
        }
        if (a.suffix.length() != b.suffix.length()) {
            return Integer.compare(a.suffix.length(), b.suffix.length());
        }
        return a.suffix.compareTo(b.suffix);
    }

    private void addValue(String column, String literal) {
        Matcher m = LITERAL.matcher(literal.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("not a value: " + literal);
        }
        columns.add(identifier(column).toLowerCase(Locale.ROOT));
        values.add(m.group(1) != null ? m.group(1) : m.group(2));
    }

    private void addCondition(String key, String value) {
        String joiner = " AND ";
        if (key.endsWith("+")) {
            joiner = " OR ";
        }
        String column = withoutOrdinal(key.substring(0, key.lastIndexOf("_?")));
        String term;
        if (IDENTIFIER.matcher(column).matches()) {
            term = "CAST(" + column + " AS VARCHAR)";
        } else {
            term = "(" + expression(column) + ")";
        }

        Matcher op = OPERATOR.matcher(value);
        if (!op.lookingAt()) {
            throw new IllegalArgumentException("no operator: " + value);
        }
        Matcher literal = LITERAL.matcher(value).region(op.end(), value.length());
        if (!literal.lookingAt()) {
            throw new IllegalArgumentException("no value: " + value);
        }
        if (where.length() > 0) {
            where.append(joiner);
        }
        where.append(term).append(' ').append(op.group(1)).append(" ?");
        whereValues.add(literal.group(1) != null ? literal.group(1) : literal.group(2));

        // trailing raw SQL: only a chain of "and col='v'"
        Matcher and = AND_TERM.matcher(value).region(literal.end(), value.length());
        int end = literal.end();
        while (and.lookingAt()) {
            where.append(" AND CAST(").append(and.group(1)).append(" AS VARCHAR) ").append(and.group(2))
                    .append(" ?");
            whereValues.add(and.group(3) != null ? and.group(3) : and.group(4));
            end = and.end();
            and.region(end, value.length());
        }
        if (!value.substring(end).isBlank()) {
            throw new IllegalArgumentException("can't read condition: " + value);
        }
    }

    private void decideKind() {
        if (table == null) {
            throw new IllegalArgumentException("no table");
        }
        boolean conditions = where.length() > 0;
        if (!fields.isEmpty()) {
            if (!columns.isEmpty()) {
                throw new IllegalArgumentException("fields and values together");
            }
            kind = Kind.SELECT;
        } else if (!columns.isEmpty() && conditions) {
            kind = Kind.UPDATE;
        } else if (!columns.isEmpty() && !setForm) {
            kind = Kind.INSERT;
        } else if (columns.isEmpty() && conditions) {
            kind = Kind.DELETE;
        } else {
            throw new IllegalArgumentException("can't tell the operation");
        }
    }

    private static String withoutOrdinal(String key) {
        Matcher m = ORDINAL.matcher(key);
        return m.matches() ? m.group(3) : key;
    }

    private static String identifier(String name) {
        if (!IDENTIFIER.matcher(name).matches()) {
            throw new IllegalArgumentException("not a name: " + name);
        }
        return name;
    }

    private static String expression(String expr) {
        if (!EXPRESSION.matcher(expr).matches() || expr.contains("--") || expr.contains("/*")) {
            throw new IllegalArgumentException("not a column: " + expr);
        }
        Matcher call = CALL.matcher(expr);
        while (call.find()) {
            String f = call.group(1).toLowerCase(Locale.ROOT);
            if (!f.equals("acos") && !f.equals("sin") && !f.equals("cos")) {
                throw new IllegalArgumentException("function not allowed: " + f);
            }
        }
        return expr;
    }
}
