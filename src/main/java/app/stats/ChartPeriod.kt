package app.stats

/** The span one chart shows: a week (Monday to Sunday), a month, a year, or all history. */
enum class ChartPeriod { Weekly, Monthly, Yearly, Total }
