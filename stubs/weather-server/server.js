// Stand-in for the weather server. GET /weather?city=NAME answers the city's report from cities.json
// (read each time, so edits show) with the AQI's level, advice and rank among the cities; else 404.
const http = require('http'), fs = require('fs');
const bands = [[50, '优', '适合户外活动'], [100, '良', '敏感人群减少户外活动'], [150, '轻度污染', '老人儿童减少户外活动'],
  [200, '中度污染', '减少户外活动'], [300, '重度污染', '避免户外活动'], [Infinity, '严重污染', '留在室内']];
http.createServer((req, res) => {
  const cities = JSON.parse(fs.readFileSync(__dirname + '/cities.json', 'utf8'));
  const city = new URL(req.url, 'http://127.0.0.1').searchParams.get('city');
  if (!Object.hasOwn(cities, city)) return res.writeHead(404).end();
  const data = cities[city], [, quality, advice] = bands.find(band => data.aqi <= band[0]);
  const rank = Object.values(cities).filter(other => other.aqi < data.aqi).length + 1;
  res.writeHead(200, {'Content-Type': 'application/json; charset=utf-8'});
  res.end(JSON.stringify({...data, city, quality, advice, rank: rank + '/' + Object.keys(cities).length}));
}).listen(8765, '127.0.0.1');
